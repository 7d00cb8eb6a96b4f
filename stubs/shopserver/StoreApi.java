/*
 * Part of the shop server replacement (see ShopServer): opening a store of one's own.
 *
 * setting/safety    (token) → {code:0, message, result:{password_state}}; "0" = no pay password yet,
 *                   "1" = set. Logged out: code 1 请先登录.
 * shop_style/get    → {code:0, message, result:[{id, title}]} (Store.shop_style, the main categories)
 * my/create_store   (token) store_name, category (a shop_style id), province, city, area, address, phone,
 *                   password (needed when the member has no pay password yet; becomes it)
 *                   → {code:0|1, message}; the store goes to Member.my_store and in_state becomes
 *                   "STORE" (the member has a store).
 */
package shopserver;

import com.google.gson.JsonObject;

public class StoreApi implements ShopServer.Api {

    /** A member's own store. */
    public static class MyStore {
        public String store_name;
        public String category;
        public String province;
        public String city;
        public String area;
        public String address;
        public String phone;
    }

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("setting/safety", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                return Json.result(0, "", Json.obj("password_state", request.member.pay_password.isEmpty() ? "0" : "1"));
            }
        });

        server.route("shop_style/get", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.shop_style);
            }
        });

        server.route("my/create_store", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (m.my_store != null) {
                    return Json.result(1, "您已创建过店铺", null);
                }
                MyStore s = new MyStore();
                s.store_name = request.field("store_name");
                s.category = request.field("category");
                s.province = request.field("province");
                s.city = request.field("city");
                s.area = request.field("area");
                s.address = request.field("address");
                s.phone = request.field("phone");
                boolean known = false;
                for (Store.Classify style : store.shop_style) {
                    known |= style.id.equals(s.category);
                }
                if (s.store_name.isEmpty() || !known || s.area.isEmpty() || s.address.isEmpty()) {
                    return Json.result(1, "请完善店铺信息", null);
                }
                String password = request.field("password");
                if (m.pay_password.isEmpty()) {
                    if (password.isEmpty()) {
                        return Json.result(1, "缺少支付密码", null);
                    }
                    m.pay_password = password;
                }
                m.my_store = s;
                m.in_state = "STORE";
                return Json.result(0, "店铺创建成功", null);
            }
        });
    }
}
