package com.lc.qdmky.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * One coupon of the coupon center (claim or exchange list); list holds its goods' pictures.
 */
public class CouponItem {

    public String coupon_id;
    public String type;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public int total_num;
    public int exchange_num;
    public String classify_id;
    public String member_state;
    public long distance_start_time;
    public List<String> list = new ArrayList<>();
    public int state;
    public String integral;
}
