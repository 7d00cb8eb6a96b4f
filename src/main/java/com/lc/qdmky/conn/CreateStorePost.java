package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Creates the member's store from the form; password only when the member has no pay password yet.
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {

    public String store_name;
    public String category;
    public String province;
    public String city;
    public String area;
    public String address;
    public String phone;
    public String password;

    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
