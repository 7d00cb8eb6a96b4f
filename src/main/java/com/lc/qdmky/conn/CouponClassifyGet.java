package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The goods categories that the coupon center's claim list is filtered by (GetCouponPopup).
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class CouponClassifyGet extends ShopTyleListGet {

    public CouponClassifyGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }
}
