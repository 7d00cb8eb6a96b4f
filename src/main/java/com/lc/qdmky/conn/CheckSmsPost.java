/*
 * Asks the server to check a phone's SMS code; the reply is reduced to code and message.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Checks an SMS code sent to the phone.
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPostForm<Info> {

    public String phone;
    public String code;
    public String type;

    public CheckSmsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // A missing code reads as 0 and a missing message as "".
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
