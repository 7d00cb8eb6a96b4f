/*
 * Part of the shop server replacement (see ShopServer): distribution (endorsers' earnings, the
 * endorsement form) and business (a member's team, sales achievement, invitations). Every answer
 * is computed from the store; the data that the seed has no place for is in Store.biz (Data below).
 * A member's team = the members whose superior_id is his member_id. Boxes = order quantities.
 *
 * distribution_become/distribution_form_set → {code:0, result:{<row>_display, <row>_require}} (Data.form)
 * distribution_become/apply     (token) real_name, phone, sex, address, id_card, wechat_no →
 *                               {code:0|1, message}; a required field empty → 1; else the application is
 *                               kept in Data.applications and the member's audit_status becomes "0".
 * distribution_withdrawal/index (token) distribution_id → {code:0|1, message, result:{close_pro (settled,
 *                               not withdrawn), usable_money, total_close_brokerage, wait_pro, today_close_pro,
 *                               today_wait_pro, is_balance, list:[7 daily sums, index 6 = today]}};
 *                               1 when the id is not the member's.
 * distribution_my/close_brokerage (token) → {code:"0"|"1", message, data:"<settled amount>"}
 * sale_order/achievement        (token) → {code:"0"|"1", data:{already_achievement, already_order,
 *                               wait_order: {count (boxes), integral}}}: the team's orders done (status 3)
 *                               of all time / of this month, and paid but not done (1, 2) this month.
 * sale_order/achievement_list   (token) page, products_id (a classify id, "" = all), time_range
 *                               ("yyyy-MM", "" = this month), type ("1" all done, "2" done, "3" pending) →
 *                               {code:"0", data:{already_order:{count, sale_sum, total_sum, integral},
 *                               member_info:{register_time, identity}, product_goods:[{products_id,
 *                               products_name}], order:{current_page, last_page, per_page, total, data:[..]}}}
 * my/team                       (token) page, order_sum, register_time, next_sum ("asc"/"desc"/"") →
 *                               {code:"0", data:{current_page, last_page, total, data:[{avatar, nickname,
 *                               register_time, order_sum, next_sum}]}}, 10 a page, sorted by the columns given.
 * packet/index                  (token) → {code:0, result:{total (invited), money (packets earned),
 *                               list:[{avatar, nickname, create_time}]}}
 * share/brand_image             → {code:0, message, result:<logo url>}
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DistributionApi implements ShopServer.Api {

    /** One commission of an endorser. */
    public static class Brokerage {
        public String member_id;
        public String money;
        /** "yyyy-MM-dd" */
        public String time;
        public boolean settled;
    }

    public static class FormSet {
        public int real_name_display = 1, real_name_require = 1;
        public int phone_display = 1, phone_require = 1;
        public int sex_display = 1, sex_require = 1;
        public int address_display = 1, address_require = 0;
        public int id_card_display = 1, id_card_require = 1;
        public int wechat_no_display = 1, wechat_no_require = 0;
    }

    public static class Application {
        public String member_id;
        public Map<String, String> fields = new LinkedHashMap<>();
    }

    public static class Data {
        /** "1" shows the account balance on the earnings screen. */
        public String is_balance = "0";
        public String logo = "http://m.shophost.example/static/logo.png";
        /** The red packet a member earns for each member he invited. */
        public String packet_per_invite = "5.00";
        /** Points earned per box sold. */
        public int points_per_box = 10;
        public FormSet form = new FormSet();
        public List<Application> applications = new ArrayList<>();
        public List<Brokerage> brokerages = new ArrayList<>();
        /** member_id → account balance. */
        public Map<String, String> balances = new LinkedHashMap<>();
        /** member_id → amount already withdrawn. */
        public Map<String, String> withdrawn = new LinkedHashMap<>();
    }

    private static final String[] FORM_FIELDS = {"real_name", "phone", "sex", "address", "id_card", "wechat_no"};

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("distribution_become/distribution_form_set", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.biz.form);
            }
        });

        server.route("distribution_become/apply", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                JsonObject form = Json.tree(store.biz.form).getAsJsonObject();
                Application application = new Application();
                application.member_id = request.member.member_id;
                for (String name : FORM_FIELDS) {
                    if (form.get(name + "_require").getAsInt() == 1 && request.field(name).isEmpty()) {
                        return Json.result(1, "请填写完整信息", null);
                    }
                    application.fields.put(name, request.field(name));
                }
                store.biz.applications.add(application);
                request.member.distribution.audit_status = "0";
                return Json.result(0, "申请已提交，请等待审核", null);
            }
        });

        server.route("distribution_withdrawal/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (!isDistributor(m) || !m.distribution.distribution_id.equals(request.field("distribution_id"))) {
                    return Json.result(1, "您还不是代言人", null);
                }
                String today = day(0);
                BigDecimal settled = BigDecimal.ZERO, waiting = BigDecimal.ZERO, todaySettled = BigDecimal.ZERO, todayWaiting = BigDecimal.ZERO;
                BigDecimal[] week = new BigDecimal[7];
                for (int i = 0; i < 7; i++) {
                    week[i] = BigDecimal.ZERO;
                }
                for (Brokerage b : brokerages(store, m)) {
                    BigDecimal money = new BigDecimal(b.money);
                    if (b.settled) {
                        settled = settled.add(money);
                    } else {
                        waiting = waiting.add(money);
                    }
                    if (b.time.equals(today)) {
                        if (b.settled) {
                            todaySettled = todaySettled.add(money);
                        } else {
                            todayWaiting = todayWaiting.add(money);
                        }
                    }
                    for (int i = 0; i < 7; i++) {
                        if (b.time.equals(day(6 - i))) {
                            week[i] = week[i].add(money);
                        }
                    }
                }
                JsonArray list = new JsonArray();
                for (BigDecimal amount : week) {
                    list.add(money(amount));
                }
                return Json.result(0, "", Json.obj(
                        "close_pro", money(closeable(store, m)),
                        "usable_money", money(amount(store.biz.balances.get(m.member_id))),
                        "total_close_brokerage", money(settled),
                        "wait_pro", money(waiting),
                        "today_close_pro", money(todaySettled),
                        "today_wait_pro", money(todayWaiting),
                        "is_balance", store.biz.is_balance,
                        "list", list));
            }
        });

        server.route("distribution_my/close_brokerage", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.data("1", Json.LOGIN_FIRST, null);
                }
                return Json.data("0", "", money(closeable(store, request.member)));
            }
        });

        server.route("sale_order/achievement", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.data("1", Json.LOGIN_FIRST, null);
                }
                String month = month();
                List<Store.Order> team = teamOrders(store, m);
                return Json.data("0", "", Json.obj(
                        "already_achievement", part(store, select(store, team, "1", "", month)),
                        "already_order", part(store, select(store, team, "2", "", month)),
                        "wait_order", part(store, select(store, team, "3", "", month))));
            }
        });

        server.route("sale_order/achievement_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.data("1", Json.LOGIN_FIRST, null);
                }
                String month = request.field("time_range").isEmpty() ? month() : request.field("time_range");
                List<Store.Order> orders = select(store, teamOrders(store, m), request.field("type"), request.field("products_id"), month);
                int boxes = boxes(orders);
                JsonObject already = Json.obj("count", String.valueOf(boxes),
                        "sale_sum", String.valueOf(boxes * store.biz.points_per_box),
                        "total_sum", money(sum(store, orders)),
                        "integral", String.valueOf(boxes * store.biz.points_per_box));
                JsonArray products = new JsonArray();
                for (Store.Classify classify : store.classify) {
                    products.add(Json.obj("products_id", classify.id, "products_name", classify.title));
                }
                int page = Math.max(1, request.intField("page", 1));
                JsonArray rows = new JsonArray();
                for (Store.Order order : page(orders, page)) {
                    Store.Member buyer = buyer(store, order);
                    JsonArray cor = new JsonArray();
                    for (Store.CartItem item : order.goods) {
                        Store.Goods goods = goods(store, item.goods_id);
                        cor.add(Json.obj("goods_id", item.goods_id, "goods_name", goods == null ? "" : goods.title,
                                "quantity", item.quantity, "file", goods == null ? "" : goods.file));
                    }
                    rows.add(Json.obj("avatar", buyer.avatar, "nickname", buyer.nickname, "order_attach_id", order.order_attach_id,
                            "order_goods_list", Json.obj("create_time", order.create_time, "order_number", order.order_attach_id,
                                    "order_attach_id", order.order_attach_id, "status", order.status, "order_goods_cor", cor)));
                }
                return Json.data("0", "", Json.obj(
                        "already_order", already,
                        "member_info", Json.obj("register_time", m.register_time, "identity", m.identity),
                        "product_goods", products,
                        "order", Json.obj("current_page", page, "last_page", lastPage(orders.size()), "per_page", PER_PAGE,
                                "total", orders.size(), "data", rows)));
            }
        });

        server.route("my/team", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.data("1", Json.LOGIN_FIRST, null);
                }
                List<Store.Member> team = team(store, m);
                Comparator<Store.Member> order = null;
                order = then(order, request.field("order_sum"), new Comparator<Store.Member>() {
                    @Override
                    public int compare(Store.Member a, Store.Member b) {
                        return Integer.compare(boxes(a.orders), boxes(b.orders));
                    }
                });
                order = then(order, request.field("register_time"), new Comparator<Store.Member>() {
                    @Override
                    public int compare(Store.Member a, Store.Member b) {
                        return a.register_time.compareTo(b.register_time);
                    }
                });
                order = then(order, request.field("next_sum"), new Comparator<Store.Member>() {
                    @Override
                    public int compare(Store.Member a, Store.Member b) {
                        return Integer.compare(team(store, a).size(), team(store, b).size());
                    }
                });
                if (order != null) {
                    Collections.sort(team, order);
                }
                int page = Math.max(1, request.intField("page", 1));
                JsonArray rows = new JsonArray();
                for (Store.Member member : page(team, page)) {
                    rows.add(Json.obj("avatar", member.avatar, "nickname", member.nickname, "register_time", member.register_time,
                            "order_sum", String.valueOf(boxes(member.orders)), "next_sum", String.valueOf(team(store, member).size())));
                }
                return Json.data("0", "", Json.obj("current_page", page, "last_page", lastPage(team.size()), "total", team.size(), "data", rows));
            }
        });

        server.route("packet/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                List<Store.Member> team = team(store, request.member);
                JsonArray list = new JsonArray();
                for (Store.Member member : team) {
                    list.add(Json.obj("avatar", member.avatar, "nickname", member.nickname, "create_time", member.register_time));
                }
                BigDecimal money = new BigDecimal(store.biz.packet_per_invite).multiply(new BigDecimal(team.size()));
                return Json.result(0, "", Json.obj("total", String.valueOf(team.size()), "money", money(money), "list", list));
            }
        });

        server.route("share/brand_image", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.biz.logo);
            }
        });
    }

    private static final int PER_PAGE = 10;

    static boolean isDistributor(Store.Member m) {
        return !m.distribution.distribution_id.isEmpty() && !m.distribution.distribution_id.equals("0");
    }

    static List<Brokerage> brokerages(Store store, Store.Member m) {
        List<Brokerage> list = new ArrayList<>();
        for (Brokerage b : store.biz.brokerages) {
            if (b.member_id.equals(m.member_id)) {
                list.add(b);
            }
        }
        return list;
    }

    /** Settled commission not yet withdrawn. */
    static BigDecimal closeable(Store store, Store.Member m) {
        BigDecimal settled = BigDecimal.ZERO;
        for (Brokerage b : brokerages(store, m)) {
            if (b.settled) {
                settled = settled.add(new BigDecimal(b.money));
            }
        }
        return settled.subtract(amount(store.biz.withdrawn.get(m.member_id)));
    }

    static List<Store.Member> team(Store store, Store.Member m) {
        List<Store.Member> team = new ArrayList<>();
        for (Store.Member member : store.members) {
            if (m.member_id.equals(member.superior_id)) {
                team.add(member);
            }
        }
        return team;
    }

    static List<Store.Order> teamOrders(Store store, Store.Member m) {
        List<Store.Order> orders = new ArrayList<>();
        for (Store.Member member : team(store, m)) {
            orders.addAll(member.orders);
        }
        return orders;
    }

    /** type "1": done of all time; "2": done in month; "3": paid, not done, in month. products_id: a classify id or "". */
    static List<Store.Order> select(Store store, List<Store.Order> orders, String type, String productsId, String month) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order order : orders) {
            boolean inMonth = order.create_time.startsWith(month);
            boolean done = order.status.equals("3");
            boolean pending = order.status.equals("1") || order.status.equals("2");
            boolean fits = type.equals("1") ? done : type.equals("2") ? done && inMonth : pending && inMonth;
            if (fits && (productsId.isEmpty() || hasClassify(store, order, productsId))) {
                list.add(order);
            }
        }
        return list;
    }

    private static boolean hasClassify(Store store, Store.Order order, String classifyId) {
        for (Store.CartItem item : order.goods) {
            Store.Goods goods = goods(store, item.goods_id);
            if (goods != null && classifyId.equals(goods.classify_id)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject part(Store store, List<Store.Order> orders) {
        int boxes = boxes(orders);
        return Json.obj("count", String.valueOf(boxes), "integral", String.valueOf(boxes * store.biz.points_per_box));
    }

    static int boxes(List<Store.Order> orders) {
        int boxes = 0;
        for (Store.Order order : orders) {
            for (Store.CartItem item : order.goods) {
                boxes += item.quantity;
            }
        }
        return boxes;
    }

    static BigDecimal sum(Store store, List<Store.Order> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Order order : orders) {
            for (Store.CartItem item : order.goods) {
                Store.Goods goods = goods(store, item.goods_id);
                if (goods != null) {
                    sum = sum.add(new BigDecimal(goods.price).multiply(new BigDecimal(item.quantity)));
                }
            }
        }
        return sum;
    }

    static Store.Goods goods(Store store, String goodsId) {
        for (Store.Goods goods : store.goods) {
            if (goods.goods_id.equals(goodsId)) {
                return goods;
            }
        }
        return null;
    }

    static Store.Member buyer(Store store, Store.Order order) {
        for (Store.Member member : store.members) {
            if (member.orders.contains(order)) {
                return member;
            }
        }
        return null;
    }

    /** Adds a sort column ("asc"/"desc"; "" leaves it out) after the ones before it. */
    static <T> Comparator<T> then(final Comparator<T> first, String direction, final Comparator<T> column) {
        if (!direction.equals("asc") && !direction.equals("desc")) {
            return first;
        }
        final Comparator<T> next = direction.equals("asc") ? column : Collections.reverseOrder(column);
        if (first == null) {
            return next;
        }
        return new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int c = first.compare(a, b);
                return c != 0 ? c : next.compare(a, b);
            }
        };
    }

    static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * PER_PAGE);
        return list.subList(from, Math.min(list.size(), from + PER_PAGE));
    }

    static int lastPage(int total) {
        return Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
    }

    static BigDecimal amount(String money) {
        return money == null || money.isEmpty() ? BigDecimal.ZERO : new BigDecimal(money);
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** "yyyy-MM-dd" of daysAgo days before today. */
    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000));
    }

    static String month() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }
}
