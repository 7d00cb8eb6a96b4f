package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Exchange list row: a coupon that can be exchanged for points.
 */
public class CouponFiveItem extends Item {

    public CouponItem couponItem;
}
