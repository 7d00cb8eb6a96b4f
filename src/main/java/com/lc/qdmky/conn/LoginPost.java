package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login with account (username or phone) and password. The answer comes for every code.
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class LoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String username;
    public String password;

    public LoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
