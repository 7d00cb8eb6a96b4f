/*
 * Mirrors the JSON of one seller order's details: the consignee and address parts, the goods
 * lines, payment and timing fields, and the totals.
 */
package com.lc.qdmky.entity;

import java.util.List;

/**
 * One of the seller's orders (sale_order/details), read by Gson.
 */
public class SaleOrderDetailModel {
    public String code;
    public String message;
    /**
     * Null when the answer carries no result key.
     */
    public Result result;

    public static class Result {
        public String consignee_name;
        public String consignee_phone;
        /**
         * The address arrives in four separate parts: province, city, area and street details.
         */
        public String address_province;
        public String address_city;
        public String address_area;
        public String address_details;
        public List<OrderGoodsDetail> order_goods_details;
        /** The buyer's message, "" when none. */
        public String message;
        /** The buyer. */
        public String nickname;
        /** "1" 微信, otherwise 支付宝. */
        public String pay_type;
        public String order_attach_number;
        public String create_time;
        /** "" before shipping. */
        public String deliver_time;
        public String status;
        public String subtotal_price;
        /**
         * The freight total, kept apart from subtotal_price; both are Strings.
         */
        public String subtotal_freight_price;

        public static class OrderGoodsDetail {
            public String order_goods_id;
            public String file;
            public String goods_name;
            public String single_price;
            public String quantity;
        }
    }
}
