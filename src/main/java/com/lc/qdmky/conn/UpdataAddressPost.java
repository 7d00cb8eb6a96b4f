/*
 * Sends the edited fields of one address, named by member_address_id, and returns the server's
 * code and message as an Info.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Saves the changed fields of one of the member's addresses.
 */
@HttpInlet(Conn.UPDATA_ADDRESS)
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String location_address;
    public String lat;
    public String lng;
    public String is_default;

    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // A missing code reads as 0, the value the other parsers here treat as success.
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
