/*
 * Part of the shop server replacement (see ShopServer): the member's orders.
 *
 * order/orderAfterSaleList  (token) page (1 by default) → {code:0|1, message, result:{current_page, last_page,
 *              per_page:10, total, data:[{order_goods_id, goods_name, file, attr, goods_attr, quantity,
 *              single_price, status, store_id}]}}: one row per goods of the member's orders in after-sale
 *              (Store.Order status "5", 退款中), newest order first. Logged out: code 1 请先登录.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class OrderApi implements ShopServer.Api {

    static final int PER_PAGE = 10;

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("order/orderAfterSaleList", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                JsonArray rows = new JsonArray();
                for (int i = request.member.orders.size() - 1; i >= 0; i--) {
                    Store.Order order = request.member.orders.get(i);
                    if (!order.status.equals("5")) {
                        continue;
                    }
                    for (Store.CartItem item : order.goods) {
                        Store.Goods goods = goods(store, item.goods_id);
                        rows.add(Json.obj(
                                "order_goods_id", order.order_attach_id + "_" + item.goods_id,
                                "goods_name", goods == null ? "" : goods.title,
                                "file", goods == null ? "" : goods.file,
                                "attr", item.attr,
                                "goods_attr", item.attr,
                                "quantity", String.valueOf(item.quantity),
                                "single_price", goods == null ? "" : goods.price,
                                "status", "退款中",
                                "store_id", ""));
                    }
                }
                int page = Math.max(1, request.intField("page", 1));
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) {
                    data.add(rows.get(i));
                }
                return Json.result(0, "", Json.obj(
                        "current_page", page,
                        "last_page", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE),
                        "per_page", PER_PAGE,
                        "total", rows.size(),
                        "data", data));
            }
        });
    }

    static Store.Goods goods(Store store, String goodsId) {
        for (Store.Goods goods : store.goods) {
            if (goods.goods_id.equals(goodsId)) {
                return goods;
            }
        }
        return null;
    }
}
