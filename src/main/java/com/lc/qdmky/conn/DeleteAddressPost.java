/*
 * Deletes the address member_address_id and reduces the reply to code and message; a missing code
 * reads as 0.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Deletes one of the member's addresses.
 */
@HttpInlet(Conn.DELETE_ADDRESS)
public class DeleteAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;

    public DeleteAddressPost(AsyCallBack<Info> back) {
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
