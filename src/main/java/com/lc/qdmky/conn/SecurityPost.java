/*
 * Reads the security settings and returns an Info with the answer's code and
 * result.password_state.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's security settings: password_state "0" = no pay password set yet.
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // With no "result" object, password_state keeps its "" default instead of becoming null.
        if (result != null) {
            info.password_state = result.optString("password_state");
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * Starts as "" so string comparisons on it never meet null.
         */
        public String password_state = "";
    }
}
