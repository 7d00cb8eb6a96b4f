package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 兑换优惠劵: the coupon center's exchange button; the coupon is paid with points.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_COUPON)
public class ExchangeCouponPost extends GetCouponPost {

    public ExchangeCouponPost(AsyCallBack<BaseModle> back) {
        super(back);
    }
}
