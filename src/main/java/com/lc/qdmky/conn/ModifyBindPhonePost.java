/*
 * Sends the new phone with its verification code and returns the answer's code and message as an
 * Info, whatever the code.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds the member to a new phone (with the code sent to it).
 */
@HttpInlet(Conn.MODIFY_BIND_PHONE)
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {

    public String phone;
    public String code;

    public ModifyBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // optInt and optString fall back to 0 and "" when a key is missing.
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
