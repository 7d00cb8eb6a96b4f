/*
 * Has no fields of its own, so the token from BaseAsyPostForm.getParams is what names the account
 * whose cart is merged. The reply is reduced to code and message, with 0 when code is missing.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Moves the cart of the logged-out app into the account's cart.
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPostForm<Info> {

    public CombinePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
