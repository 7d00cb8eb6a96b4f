/*
 * A coupon page with per-state counts, paging counters, a message and a list of CarItem adapter
 * entries.
 */
package com.lc.qdmky.entity;

import com.zcx.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {
    /**
     * code : 1
     * been_used : 0
     * have_expired : 0
     * unused : 1
     * total : 1
     * per_page : 10
     * current_page : 1
     * message :
     * list : [{"monthly":"1","condition":"满0可用","month_name":"无限制","card_id":"2","title":"游动一二牌","coupon_type":"COUPON_DISCOUNT","money":"20.00","discount_rate":"0","start_time":"2018-08-06","end_time":"2019-08-17","store_id":"","open_area_id":"","state":"UNRECEIVED","store_name":"","store_logo":"","effective_time":"","distribution_id":"","bargain_id":""}]
     */

    public String been_used;
    public String have_expired;
    public String unused;
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public String message;
    /**
     * The list is declared as an ArrayList, not a List, and starts empty.
     */
    public ArrayList<CarItem> list = new ArrayList<>();
}
