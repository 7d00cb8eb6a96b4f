package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon center row: a sold-out coupon.
 */
public class CouponFourItem extends Item {

    public CouponItem couponItem;
}
