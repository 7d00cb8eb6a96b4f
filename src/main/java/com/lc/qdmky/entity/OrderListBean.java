package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.MyOrderGoodItem;

import java.util.List;

/**
 * One page of the member's orders found by a search (order/orderList), read by Gson.
 */
public class OrderListBean {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<Order> data;
    }

    public static class Order {
        public String order_attach_id;
        public String order_number;
        /** The order's state as text, e.g. 待付款. */
        public String status_title;
        public String subtotal_price;
        public List<MyOrderGoodItem> goods;
    }
}
