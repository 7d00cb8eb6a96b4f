/*
 * Fetches coupon-centre coupons through Conn.COUPON_CENTER_GET and turns each one into an adapter
 * row. parser runs the base parser, reads code and paging, then builds one CouponItem per data
 * entry, including its goods image list and a start delay in milliseconds. The first matching case
 * picks the row: already claimed (member_state "1"), not yet started, still available, else used
 * up. A non-zero code returns null.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.CouponFourItem;
import com.lc.qdmky.recycler.item.CouponItem;
import com.lc.qdmky.recycler.item.CouponOneItem;
import com.lc.qdmky.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {

    public String category;
    public int page = 1;

    public CouponCenterGetPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");

        // Any code other than 0 skips parsing and returns null.
        if (info.code == 0) {
            JSONObject jsonObject = t.optJSONObject("result");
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
                        couponItem.type = coupon.optString("type");//优惠券类型
                        couponItem.file = coupon.optString("file");//图片
                        couponItem.title = coupon.optString("title");//简介
                        couponItem.actual_price = coupon.optString("actual_price");//实际价格
                        couponItem.price = coupon.optString("full_subtraction_price");//价格
                        couponItem.total_num = coupon.optInt("total_num");//限制张数
                        couponItem.exchange_num = coupon.optInt("exchange_num");//是否可兑换
                        couponItem.classify_id = coupon.optString("classify_str");//二级分类列表	[]=>空
                        couponItem.member_state = coupon.optString("member_state");//是否领取 1领取 0未领取
                        // The server sends seconds, and multiplying by 1000L makes the product a
                        // long. So 3000000 seconds becomes 3000000000 ms instead of overflowing an
                        // int.
                        couponItem.distance_start_time = coupon.optInt("distance_start_time") * 1000L;//距离开始时间(毫秒)

                        //商品列表
                        JSONArray goodsList = coupon.optJSONArray("goods_list");
                        // A missing goods_list adds no images. Each entry adds its file string, or
                        // "" when that key is absent.
                        if (goodsList != null) {
                            for (int j = 0; j < goodsList.length(); j++) {
                                JSONObject goods = goodsList.optJSONObject(j);
                                couponItem.list.add(goods.optString("file"));//商品图片
                            }
                        }
                        // optString gives "" rather than null for a missing key, so equals cannot
                        // throw here. The order matters: a claimed coupon becomes a CouponOneItem
                        // with state 1 even if it has not started or is used up.
                        if (couponItem.member_state.equals("1")) {
                            CouponOneItem childItem = new CouponOneItem();
                            childItem.couponItem = couponItem;
                            childItem.couponItem.state = 1;
                            info.list.add(childItem);
                        } else if (couponItem.distance_start_time > 0) {
                            CouponTwoItem childItem = new CouponTwoItem();
                            childItem.couponItem = couponItem;
                            info.list.add(childItem);
                        } else if (couponItem.exchange_num > 0) {
                            CouponOneItem childItem = new CouponOneItem();
                            childItem.couponItem = couponItem;
                            childItem.couponItem.state = 0;
                            info.list.add(childItem);
                        } else {//优惠券已被兑换完
                            CouponFourItem childItem = new CouponFourItem();
                            childItem.couponItem = couponItem;
                            info.list.add(childItem);
                        }
                    }
                }
            }
            // Returned even when result is missing, with an empty list and zero counts.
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

        public List<Item> list = new ArrayList<>();

    }
}
