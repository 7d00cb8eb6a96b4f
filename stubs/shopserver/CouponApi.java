/*
 * Part of the shop server replacement (see ShopServer): the coupon center (Store.coupons). Coupons
 * with integral 0 are claimed for free (coupon/get), the others are bought with points
 * (coupon/exchange). A member's coupons are kept in Member.coupons, his points in Member.integral.
 *
 * coupon/get       category ("" = all, else a classify id), page → {code:0, result:{total, per_page,
 *                  current_page, data:[{coupon_id, type, file, title, actual_price,
 *                  full_subtraction_price, total_num, exchange_num (left in stock), classify_str,
 *                  member_state "1" received / "0", distance_start_time (seconds, 0 once started),
 *                  goods_list:[{file}]}]}}; code 1 没有这个分类 for an unknown category.
 * coupon/exchange  (token) page → {code:0, result:{total, per_page, current_page, data:[{coupon_id,
 *                  file, title, actual_price, full_subtraction_price, integral, exchange_num}]}}:
 *                  exchange_num = how many the member's points and the stock allow, 0 once he holds
 *                  it; code 1 请先登录.
 * member_coupon/get      (token) coupon_id → {code:0|1, message}: a free coupon that has started and is
 *                  in stock becomes the member's.
 * member_coupon/exchange (token) coupon_id → {code:0|1, message}: the same for a coupon bought with
 *                  points, which are taken from the member; 积分不足 when he has too few.
 * goods_classify/parent → {code:0, result:[{id, title, file}]}: the categories of the coupon center.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponApi implements ShopServer.Api {

    public static class Coupon {
        public String coupon_id;
        public String type;
        public String file;
        public String title;
        public String actual_price;
        public String full_subtraction_price;
        public String classify_id;
        /** Coupons issued and coupons left. */
        public int total_num;
        public int stock;
        /** "yyyy-MM-dd HH:mm:ss" */
        public String start_time;
        /** Points one costs; 0 = claimed for free. */
        public int integral;
        public List<String> goods = new ArrayList<>();
    }

    static final int PER_PAGE = 10;

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("coupon/get", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String category = request.field("category");
                boolean known = category.isEmpty();
                for (Store.Classify classify : store.classify) {
                    known |= classify.id.equals(category);
                }
                if (!known) {
                    return Json.result(1, "没有这个分类", null);
                }
                JsonArray rows = new JsonArray();
                for (Coupon c : store.coupons) {
                    if (c.integral == 0 && (category.isEmpty() || c.classify_id.equals(category))) {
                        JsonArray goods = new JsonArray();
                        for (Store.Goods g : store.goods) {
                            if (c.goods.contains(g.goods_id)) {
                                goods.add(Json.obj("file", g.file));
                            }
                        }
                        boolean held = request.member != null && request.member.coupons.contains(c.coupon_id);
                        rows.add(Json.obj("coupon_id", c.coupon_id, "type", c.type, "file", c.file, "title", c.title,
                                "actual_price", c.actual_price, "full_subtraction_price", c.full_subtraction_price,
                                "total_num", c.total_num, "exchange_num", c.stock, "classify_str", c.classify_id,
                                "member_state", held ? "1" : "0", "distance_start_time", secondsTo(c.start_time), "goods_list", goods));
                    }
                }
                return Json.result(0, "", page(rows, request));
            }
        });

        server.route("coupon/exchange", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                JsonArray rows = new JsonArray();
                for (Coupon c : store.coupons) {
                    if (c.integral > 0) {
                        int num = m.coupons.contains(c.coupon_id) ? 0 : Math.min(c.stock, m.integral / c.integral);
                        rows.add(Json.obj("coupon_id", c.coupon_id, "file", c.file, "title", c.title,
                                "actual_price", c.actual_price, "full_subtraction_price", c.full_subtraction_price,
                                "integral", String.valueOf(c.integral), "exchange_num", num));
                    }
                }
                return Json.result(0, "", page(rows, request));
            }
        });

        server.route("member_coupon/get", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return take(request, coupon(store, request.field("coupon_id")), false);
            }
        });

        server.route("member_coupon/exchange", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return take(request, coupon(store, request.field("coupon_id")), true);
            }
        });

        server.route("goods_classify/parent", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.classify);
            }
        });
    }

    /** Gives the coupon to the member unless something refuses it: no login, no such coupon on this list, held, sold out, not started, too few points. */
    static JsonObject take(Request request, Coupon c, boolean exchange) {
        Store.Member m = request.member;
        String refusal = m == null ? Json.LOGIN_FIRST
                : c == null || (c.integral > 0) != exchange ? "没有这张优惠券"
                : m.coupons.contains(c.coupon_id) ? (exchange ? "您已兑换过" : "您已领取过")
                : c.stock == 0 ? "优惠券已抢光"
                : secondsTo(c.start_time) > 0 ? "活动未开始"
                : m.integral < c.integral ? "积分不足" : null;
        if (refusal != null) {
            return Json.result(1, refusal, null);
        }
        m.integral -= c.integral;
        m.coupons.add(c.coupon_id);
        c.stock--;
        return Json.result(0, exchange ? "兑换成功" : "领取成功", null);
    }

    static Coupon coupon(Store store, String id) {
        for (Coupon c : store.coupons) {
            if (c.coupon_id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** Seconds from now to the time, 0 when it has passed. */
    static long secondsTo(String time) {
        try {
            return Math.max(0, (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() - System.currentTimeMillis()) / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject page(JsonArray rows, Request request) {
        int page = Math.max(1, request.intField("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) {
            data.add(rows.get(i));
        }
        return Json.obj("total", rows.size(), "per_page", PER_PAGE, "current_page", page, "data", data);
    }
}
