/*
 * Loads the account settings and copies avatar, nickname and username from the result object into
 * an Info along with the answer's code.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The account settings page of the logged-in member: avatar, nickname and username.
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The code is read whether or not result exists.
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // If result is missing the three strings stay "", so views can show them without null
        // checks.
        if (result != null) {
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info.username = result.optString("username");
        }
        return info;
    }

    public class Info {
        public int code;
        public String avatar = "";
        public String nickname = "";
        public String username = "";
    }
}
