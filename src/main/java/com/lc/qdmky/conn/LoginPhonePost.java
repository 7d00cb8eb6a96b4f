package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login with phone and the SMS code sent to it. The answer comes for every code.
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class LoginPhonePost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String code;

    public LoginPhonePost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
