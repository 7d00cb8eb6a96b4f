/*
 * A coupon list answer: a code and a result list parsed straight into GoodCouponItem.Coupon
 * entries.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {
    /**
     * code : 1
     * result : [{"coupon_id":"2","type":"COUPON","money":"20","condition":"满200可用","title":"游动一二牌","description":"感受一下啊打","effective_time":"09-15——09-29"},{"coupon_id":"8","type":"FULL_REDUCTION","money":"20","condition":"满200可用","title":"instant_reduction","description":"instant_reduction_desc","effective_time":"09-08——10-06"},{"coupon_id":"1","type":"FULL_DEDUCTION","money":"20","condition":"满200可用","title":"全场抵扣测试","description":"测试07-0507-06","effective_time":"07-05——08-07"},{"coupon_id":"6","type":"COUPON","money":"8","condition":"无限制","title":"普通","description":"普通","effective_time":"09-11——09-28"},{"coupon_id":"5","type":"REDUCTION_GOOD","money":"13","condition":"无限制","title":"减商品测试","description":"是谁多少","effective_time":"09-07——09-20"}]
     */

    public int code;
    /**
     * The list starts empty. The sample entries carry type codes such as COUPON, FULL_REDUCTION,
     * FULL_DEDUCTION and REDUCTION_GOOD. They give money and condition as strings.
     */
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();


}
