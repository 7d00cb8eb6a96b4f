/*
 * Reads only result.number, the cart count, into Info. The code is not checked, so any answer
 * without a readable number yields 0.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录，获取购物车数量
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPostForm<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.number = result.optInt("number");
        }
        return info;
    }

    public class Info {
        public int number;
    }
}
