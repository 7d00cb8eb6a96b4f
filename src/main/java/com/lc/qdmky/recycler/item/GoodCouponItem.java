package com.lc.qdmky.recycler.item;

/**
 * The coupons of the cart; Coupon is one coupon of the list.
 */
public class GoodCouponItem {

    public static class Coupon {
        public String coupon_id;
        public String type;
        public String money;
        public String condition;
        public String title;
        public String description;
        public String effective_time;
    }
}
