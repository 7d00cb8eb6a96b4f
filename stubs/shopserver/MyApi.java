/*
 * Part of the shop server replacement (see ShopServer): the "my" page and the member's own things.
 *
 * my/index     (token) → {code:"0"|"1", message, data:{
 *                 userInfo:{information (unread messages), avatar, nickname, identity, sale_code, in_state},
 *                 orderStat:[{key, count, img, title}]   keys notPay, stayRec, stayTake, stayEval, afterSale,
 *                 assistant:[{key, count}]              keys goodsFoll, contentColl, browseRec, storeFoll,
 *                                                       myGroup, myCut, myLuck, myEval, customer, storeIn,
 *                 distribution:{level_pos, level_title, distribution_id}, encrypt:{parameter}}}
 *              Logged out: code "1" 请先登录 and the same objects, empty.
 * card/create  (token) card_bank_name, card_bank_owner, card_number → {code:"0"|"1", message}; the card
 *              is added to Store.Member.cards.
 * message/index (token) page → {code:0|1, message, result:{total, per_page, current_page, data:[{title,
 *              date_time, describe, file, jump_state, attach_id, express_value, express_number}]}}: the
 *              member's notices (Store.Member.messages), newest first.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("my/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                JsonObject data = new JsonObject();
                data.add("userInfo", Json.obj(
                        "information", m == null ? "" : String.valueOf(unread(m)),
                        "avatar", m == null ? "" : m.avatar,
                        "nickname", m == null ? "" : m.nickname,
                        "identity", m == null ? "" : m.identity,
                        "sale_code", m == null ? "" : m.sale_code,
                        "in_state", m == null ? "" : m.in_state));
                JsonArray orderStat = new JsonArray();
                for (Store.OrderStatTitle stat : store.order_stat) {
                    orderStat.add(Json.obj("key", stat.key, "count", m == null ? "0" : String.valueOf(orderCount(m, stat.key)),
                            "img", stat.img, "title", stat.title));
                }
                data.add("orderStat", orderStat);
                JsonArray assistant = new JsonArray();
                for (String key : new String[]{"goodsFoll", "contentColl", "browseRec", "storeFoll", "myGroup", "myCut", "myLuck", "myEval", "customer", "storeIn"}) {
                    assistant.add(Json.obj("key", key, "count", m == null ? "0" : String.valueOf(assistantCount(store, m, key))));
                }
                data.add("assistant", assistant);
                data.add("distribution", Json.obj(
                        "level_pos", m == null ? "" : m.distribution.level_pos,
                        "level_title", m == null ? "" : m.distribution.level_title,
                        "distribution_id", m == null ? "" : m.distribution.distribution_id));
                data.add("encrypt", Json.obj("parameter", store.parameter(m)));
                return m == null ? Json.data("1", Json.LOGIN_FIRST, data) : Json.data("0", "", data);
            }
        });

        server.route("card/create", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.data("1", Json.LOGIN_FIRST, null);
                }
                Store.Card card = new Store.Card();
                card.card_bank_name = request.field("card_bank_name");
                card.card_bank_owner = request.field("card_bank_owner");
                card.card_number = request.field("card_number").replace(" ", "");
                if (card.card_bank_name.isEmpty()) {
                    return Json.data("1", "请输入开户银行", null);
                }
                if (card.card_bank_owner.isEmpty()) {
                    return Json.data("1", "请输入持卡人姓名", null);
                }
                if (card.card_number.isEmpty()) {
                    return Json.data("1", "请输入银行卡号", null);
                }
                card.card_id = store.nextId();
                card.card_number_enc = "**** **** **** " + card.card_number.substring(Math.max(0, card.card_number.length() - 4));
                card.card_remark = card.card_bank_name;
                request.member.cards.add(card);
                return Json.data("0", "添加成功", null);
            }
        });

        server.route("message/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                List<Store.Message> messages = new ArrayList<>(request.member.messages);
                Collections.sort(messages, new Comparator<Store.Message>() {
                    @Override
                    public int compare(Store.Message a, Store.Message b) {
                        return b.date_time.compareTo(a.date_time);
                    }
                });
                return Json.result(0, "", CouponApi.page(Json.tree(messages).getAsJsonArray(), request));
            }
        });
    }

    static int unread(Store.Member m) {
        int n = 0;
        for (Store.Message message : m.messages) {
            if (!message.read) {
                n++;
            }
        }
        return n;
    }

    /** Orders in the section of the "my" page: notPay "0", stayRec "1", stayTake "2", stayEval "3" not evaluated, afterSale "5". */
    static int orderCount(Store.Member m, String key) {
        int n = 0;
        for (Store.Order order : m.orders) {
            switch (key) {
                case "notPay":
                    n += order.status.equals("0") ? 1 : 0;
                    break;
                case "stayRec":
                    n += order.status.equals("1") ? 1 : 0;
                    break;
                case "stayTake":
                    n += order.status.equals("2") ? 1 : 0;
                    break;
                case "stayEval":
                    n += order.status.equals("3") && !order.evaluated ? 1 : 0;
                    break;
                case "afterSale":
                    n += order.status.equals("5") ? 1 : 0;
                    break;
            }
        }
        return n;
    }

    static int assistantCount(Store store, Store.Member m, String key) {
        int n = 0;
        switch (key) {
            case "goodsFoll":
                return m.collect_goods.size();
            case "contentColl":
                return m.collect_articles.size();
            case "browseRec":
                return m.browse_goods.size();
            case "storeFoll":
                return m.collect_stores.size();
            case "myLuck":
                return store.luck_draw != null && store.luck_draw.members.contains(m.member_id) ? 1 : 0;
            case "myGroup":
            case "myCut":
                for (Store.Order order : m.orders) {
                    n += order.type.equals(key.equals("myGroup") ? "group" : "cut") ? 1 : 0;
                }
                return n;
            case "myEval":
                for (Store.Order order : m.orders) {
                    n += order.evaluated ? 1 : 0;
                }
                return n;
            default:
                return 0;
        }
    }
}
