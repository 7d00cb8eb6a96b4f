package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Registers the phone with the code sent to it and a password; answers like a login.
 */
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String code;
    public String password;

    public RegisterPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
