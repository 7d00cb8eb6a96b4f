package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon center row: a coupon that has not started yet.
 */
public class CouponTwoItem extends Item {

    public CouponItem couponItem;
}
