/*
 * Part of the shop server replacement (see ShopServer): the prize draw (Store.lottery), the points
 * tasks, the store search and a goods' comments and recommendations.
 *
 * lottery_activity/activity_goods_list  → {code:0, result:{activity_id, title, update_time,
 *                    lottery_record:[{nickname,title}], lottery_prize:[{prize_id,title,file}]}};
 *                    code 1 暂无活动 when there is no draw.
 * lottery_activity/draw  (token) activity_id, update_time → the server picks a prize by weight:
 *                    {code:0, message:恭喜获得 X, result:{prize_id,title,number (draws left)}}, the
 *                    winner heads the records; 请先登录 / 活动不存在 / 奖品已更新，请刷新 / 抽奖次数已用完.
 * lottery_activity/share_activity  (token) → a reported share gives one more draw.
 * integral/task      (token) → {code:0, result:{avatar, <task key>:{integral, complete "1"/"0"}}};
 *                    bddsfzh and sign stay "0": the store keeps no third-party binding or sign-in.
 * store/search_list  keyword → {code:0, result:[{store_id,title,address}]} (title or address holds it).
 * goods/evaluate_list  goods_id → {code:0, result:{total, data:[{nickname,content}]}}.
 * goods/good_recommend_list  goods_id → {code:0, result:[{goods_id,title,file,price}]}: the other
 *                    goods on sale, those of its classify first.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class LotteryApi implements ShopServer.Api {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("lottery_activity/activity_goods_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Lottery lottery = store.lottery;
                if (lottery == null) {
                    return Json.result(1, "暂无活动", null);
                }
                JsonArray prizes = new JsonArray();
                for (Store.Prize prize : lottery.prizes) {
                    prizes.add(Json.obj("prize_id", prize.prize_id, "title", prize.title, "file", prize.file));
                }
                return Json.result(0, "", Json.obj("activity_id", lottery.activity_id, "title", lottery.title,
                        "update_time", lottery.update_time, "lottery_record", lottery.records, "lottery_prize", prizes));
            }
        });

        server.route("lottery_activity/draw", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Lottery lottery = store.lottery;
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (lottery == null || !lottery.activity_id.equals(request.field("activity_id"))) {
                    return Json.result(1, "活动不存在", null);
                }
                if (!lottery.update_time.equals(request.field("update_time"))) {
                    return Json.result(1, "奖品已更新，请刷新", null);
                }
                String id = request.member.member_id;
                int drawn = count(lottery.drawn.get(id));
                int left = lottery.times + count(lottery.shares.get(id)) - drawn;
                if (left <= 0) {
                    return Json.result(1, "抽奖次数已用完", null);
                }
                int total = 0;
                for (Store.Prize prize : lottery.prizes) {
                    total += prize.weight;
                }
                int pick = RANDOM.nextInt(Math.max(total, 1));
                Store.Prize won = lottery.prizes.get(0);
                for (Store.Prize prize : lottery.prizes) {
                    if (pick < prize.weight) {
                        won = prize;
                        break;
                    }
                    pick -= prize.weight;
                }
                lottery.drawn.put(id, drawn + 1);
                Store.LotteryRecord record = new Store.LotteryRecord();
                record.nickname = request.member.nickname;
                record.title = won.title;
                lottery.records.add(0, record);
                return Json.result(0, "恭喜获得" + won.title, Json.obj("prize_id", won.prize_id, "title", won.title, "number", left - 1));
            }
        });

        server.route("lottery_activity/share_activity", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (store.lottery == null) {
                    return Json.result(1, "暂无活动", null);
                }
                String id = request.member.member_id;
                store.lottery.shares.put(id, count(store.lottery.shares.get(id)) + 1);
                return Json.result(0, "分享成功", null);
            }
        });

        server.route("integral/task", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                boolean shopping = false, comment = false;
                for (Store.Order order : m.orders) {
                    shopping |= order.status.equals("3");
                    comment |= order.evaluated;
                }
                boolean share = store.lottery != null && count(store.lottery.shares.get(m.member_id)) > 0;
                JsonObject result = Json.obj("avatar", m.avatar);
                task(store, result, "wsgrxx", !m.nickname.isEmpty() && !m.avatar.isEmpty());
                task(store, result, "bdsjh", m.phone != null && !m.phone.isEmpty());
                task(store, result, "bddsfzh", false);
                task(store, result, "shopping", shopping);
                task(store, result, "sign", false);
                task(store, result, "comment", comment);
                task(store, result, "share", share);
                task(store, result, "browse", !m.browse_goods.isEmpty());
                return Json.result(0, "", result);
            }
        });

        server.route("store/search_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String keyword = request.field("keyword");
                List<Store.Shop> found = new ArrayList<>();
                for (Store.Shop shop : store.shops) {
                    if (shop.title.contains(keyword) || shop.address.contains(keyword)) {
                        found.add(shop);
                    }
                }
                return Json.result(0, "", found);
            }
        });

        server.route("goods/evaluate_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonArray data = new JsonArray();
                for (Store.Evaluation evaluation : store.evaluations) {
                    if (evaluation.goods_id.equals(request.field("goods_id"))) {
                        data.add(Json.obj("nickname", evaluation.nickname, "content", evaluation.content));
                    }
                }
                return Json.result(0, "", Json.obj("total", data.size(), "data", data));
            }
        });

        server.route("goods/good_recommend_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String id = request.field("goods_id");
                String classify = "";
                for (Store.Goods goods : store.goods) {
                    classify = goods.goods_id.equals(id) ? goods.classify_id : classify;
                }
                JsonArray same = new JsonArray(), other = new JsonArray();
                for (Store.Goods goods : store.goods) {
                    if (!goods.goods_id.equals(id) && !goods.off_shelf) {
                        (goods.classify_id.equals(classify) ? same : other).add(Json.obj("goods_id", goods.goods_id,
                                "title", goods.title, "file", goods.file, "price", goods.price));
                    }
                }
                same.addAll(other);
                return Json.result(0, "", same);
            }
        });
    }

    static int count(Integer n) {
        return n == null ? 0 : n;
    }

    static void task(Store store, JsonObject result, String key, boolean complete) {
        result.add(key, Json.obj("integral", count(store.integral_tasks.get(key)), "complete", complete ? "1" : "0"));
    }
}
