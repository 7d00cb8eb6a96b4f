package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Exchange list row: an already exchanged coupon.
 */
public class CouponSixItem extends Item {

    public CouponItem couponItem;
}
