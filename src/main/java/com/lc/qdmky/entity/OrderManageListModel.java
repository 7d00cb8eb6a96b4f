/*
 * Mirrors the JSON of one page of seller orders: the outer data holds the paging numbers and the
 * rows, each row its own goods lines.
 */
package com.lc.qdmky.entity;

import java.util.List;

/**
 * One page of the seller's orders (sale_order/orderList), read by Gson.
 */
public class OrderManageListModel {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        /**
         * Page numbers as the server reports them; current_page equal to last_page means this is
         * the last page.
         */
        public int current_page;
        public int last_page;
        public List<DataBean> data;

        public static class DataBean {
            public String order_attach_id;
            public String order_number;
            /** The buyer. */
            public String nickname;
            /** "0" 待付款 … "6", see OrderManageListAdapter. */
            public String status;
            public String create_time;
            public String subtotal_price;
            public List<OrderGoodListBean> order_goods_list;

            public static class OrderGoodListBean {
                public String order_goods_id;
                public String file;
                public String goods_name;
                /**
                 * Prices and quantities arrive as Strings, so any arithmetic needs parsing first.
                 */
                public String single_price;
                public String quantity;
            }
        }
    }
}
