/*
 * Carries a coupon_id and reduces the answer to a BaseModle via BaseModle.parse.
 * ExchangeCouponPost reuses this field and parser under another endpoint.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 领取优惠劵: the coupon center's claim button.
 */
@HttpInlet(Conn.COUPON_GET_COUPON)
public class GetCouponPost extends BaseAsyPostForm<BaseModle> {

    public String coupon_id;

    public GetCouponPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
