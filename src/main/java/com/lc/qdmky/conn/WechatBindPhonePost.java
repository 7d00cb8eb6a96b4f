/*
 * Binds a phone to a third-party account with its SMS code and a sale_code, returning the server's
 * code and message.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds a phone to the member of a third-party sign-in (its token through refreshToken).
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    public String unionId;
    public String phone;
    public String code;
    public String sale_code;

    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Static, so it can be created without a WechatBindPhonePost instance.
     */
    public static class Info {
        public int code;
        public String message;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // Absent keys give 0 and "", so a bare body reads as code 0.
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
