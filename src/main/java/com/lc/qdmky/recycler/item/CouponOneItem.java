package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Coupon center row: a claimable (state 0) or received (state 1) coupon.
 */
public class CouponOneItem extends Item {

    public CouponItem couponItem;
}
