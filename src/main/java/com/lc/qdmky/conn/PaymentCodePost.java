/*
 * Fetches the member's payment code and returns its number, or null when the answer's code is not
 * 0.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's payment code number (shown as a barcode).
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPostForm<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Declared static, so it needs no enclosing PaymentCodePost instance.
     */
    public static class Info {
        public String number;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A missing code counts as 0, so that case goes on to read result.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        info.number = t.optJSONObject("result").optString("number");
        return info;
    }
}
