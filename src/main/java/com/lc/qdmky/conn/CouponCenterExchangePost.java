/*
 * Asks the server for the exchangeable coupons through the path Conn.COUPON_CENTER_EXCHANGE, named
 * in @HttpInlet, and turns the JSON reply into adapter rows. parser overrides the base parser of
 * BaseAsyPostForm and runs it first. It then reads code, the paging numbers and the data array.
 * Each coupon becomes a CouponFiveItem when exchange_num is above zero and a CouponSixItem
 * otherwise. A non-zero code gives null instead of an Info.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.CouponFiveItem;
import com.lc.qdmky.recycler.item.CouponItem;
import com.lc.qdmky.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");

        // Only code 0 builds a result. Any other code falls through to return null, so the
        // callback side must accept a null Info.
        if (info.code == 0) {
            JSONObject jsonObject = t.optJSONObject("result");
            // A missing result object still yields an Info with zero totals and an empty list.
            if (jsonObject != null) {
                info.total = jsonObject.optInt("total");
                //条数
                info.per_page = jsonObject.optInt("per_page");
                //当前页
                info.current_page = jsonObject.optInt("current_page");
                //数据列表
                JSONArray data = jsonObject.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject coupon = data.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = coupon.optString("coupon_id");//优惠券id
                        couponItem.file = coupon.optString("file");//图片
                        couponItem.title = coupon.optString("title");//简介
                        couponItem.actual_price = coupon.optString("actual_price");//实际价格
                        couponItem.price = coupon.optString("full_subtraction_price");//价格
                        couponItem.exchange_num = coupon.optInt("exchange_num");//是否可兑换
                        couponItem.integral = coupon.optString("integral");//需要积分
                        // Example: exchange_num 3 gives a CouponFiveItem. A value of 0, or a
                        // missing key, which optInt reads as 0, gives a CouponSixItem.
                        if (couponItem.exchange_num > 0) {
                            CouponFiveItem childItem = new CouponFiveItem();
                            childItem.couponItem = couponItem;
                            info.list.add(childItem);
                        } else {
                            //已兑换
                            CouponSixItem childItem = new CouponSixItem();
                            childItem.couponItem = couponItem;
                            info.list.add(childItem);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info {

        /**
         * 返回码,0成功
         */
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;

        /**
         * Holds both row types in the order the server sent them. It starts empty, so it is never
         * null.
         */
        public List<Item> list = new ArrayList<>();

    }
}
