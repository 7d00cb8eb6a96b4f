package com.lc.qdmky.entity;

/**
 * Sales summary of sale_order/achievement, read by Gson: count and points for all settled
 * (already_achievement), this month's done (already_order) and pending (wait_order) orders.
 */
public class MyArchieveBean {
    public String code;
    public String message;
    public Data data;

    public static class Data {
        public Part already_achievement;
        public Part already_order;
        public Part wait_order;
    }

    public static class Part {
        public String count;
        public String integral;
    }
}
