package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login with a WeChat / QQ / Weibo account. type "0" WeChat, "1" QQ, "2" Weibo. Code 2: the account
 * has no bound phone yet (data then holds the new member's token and member id).
 */
@HttpInlet(Conn.WECHAT_LOGIN)
public class ThreeLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String unionId;
    public String nickname;
    public String avatar;
    public String type;

    public ThreeLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), AppUsernameLoginBean.class);
    }
}
