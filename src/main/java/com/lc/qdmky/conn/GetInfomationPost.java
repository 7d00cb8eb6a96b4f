/*
 * Reads the member profile strings from result into Info. When result is missing, each field keeps
 * its "" default. optString also gives "" for absent keys, so the fields are not left null.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The profile of the logged-in member: avatar, username, nickname and sex ("0" female, "1" male).
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.avatar = result.optString("avatar");
            info.username = result.optString("username");
            info.nickname = result.optString("nickname");
            // sex stays the raw string, so compare it with "0" or "1" rather than parsing a
            // number.
            info.sex = result.optString("sex");
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * The "" defaults let callers bind the fields even when result is absent.
         */
        public String avatar = "";
        public String username = "";
        public String nickname = "";
        public String sex = "";
    }
}
