package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The points-shop goods list. Only its Info type is used (a field of InvitationActivity that is never
 * assigned); nothing executes this post.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        return info;
    }

    public class Info {
        public int code;
    }
}
