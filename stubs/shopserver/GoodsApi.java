/*
 * Part of the shop server replacement (see ShopServer): the goods detail page's posts. Goods come
 * from Store.goods; a member's favourites are Store.Member.collect_goods; the carts are
 * Store.Member.cart (logged in) and Store.guest_cart (logged out).
 *
 * goods/view                        goods_id → {code:0, message, result:{goods_id, title, price, file,
 *                                   picture:[file], shelf_state "1" on sale / "0" off shelf, type,
 *                                   is_collect 1/0 (for the token's member)}}; unknown id → code 1
 * goods/collect_goods               (token) goods_id → adds it to the member's favourites
 * goods/view_collect_goods_delete   (token) goods_id → removes it from them
 * cart/create                       (token) goods_id, number → into the member's cart, result {number}
 * login_cart/create                 goods_id, number → into the guest cart, result {number}
 * cart/common_confirm_order,        (token) goods_id, number → the order to confirm:
 * order/confirm                     result {goods_id, title, price, number, total}
 * bargain/immediately              (token) goods_id of a "cut" goods → starts the member's bargain once
 * Logged out where a token is needed → {code:1, message:请先登录}.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

public class GoodsApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("goods/view", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Goods goods = goods(store, request.field("goods_id"));
                if (goods == null) {
                    return Json.result(1, "商品不存在", null);
                }
                boolean collected = request.member != null && request.member.collect_goods.contains(goods.goods_id);
                return Json.result(0, "", Json.obj("goods_id", goods.goods_id, "title", goods.title, "price", goods.price,
                        "file", goods.file, "picture", new String[]{goods.file}, "shelf_state", goods.off_shelf ? "0" : "1",
                        "type", goods.type, "is_collect", collected ? 1 : 0));
            }
        });

        server.route("goods/collect_goods", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject error = check(store, request, true);
                if (error != null) {
                    return error;
                }
                if (!request.member.collect_goods.contains(request.field("goods_id"))) {
                    request.member.collect_goods.add(request.field("goods_id"));
                }
                return Json.result(0, "收藏成功", null);
            }
        });

        server.route("goods/view_collect_goods_delete", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject error = check(store, request, true);
                if (error != null) {
                    return error;
                }
                request.member.collect_goods.remove(request.field("goods_id"));
                return Json.result(0, "取消收藏成功", null);
            }
        });

        server.route("cart/create", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject error = check(store, request, true);
                return error != null ? error : addCart(store, request, request.member.cart);
            }
        });

        server.route("login_cart/create", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject error = check(store, request, false);
                return error != null ? error : addCart(store, request, store.guest_cart);
            }
        });

        ShopServer.Handler confirm = new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject error = check(store, request, true);
                if (error != null) {
                    return error;
                }
                Store.Goods goods = goods(store, request.field("goods_id"));
                int number = Math.max(1, request.intField("number", 1));
                String total = new BigDecimal(goods.price).multiply(new BigDecimal(number)).setScale(2).toPlainString();
                return Json.result(0, "请确认订单，合计" + total + "元", Json.obj("goods_id", goods.goods_id, "title", goods.title,
                        "price", goods.price, "number", number, "total", total));
            }
        };
        server.route("bargain/immediately", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject error = check(store, request, true);
                if (error != null) {
                    return error;
                }
                if (!"cut".equals(goods(store, request.field("goods_id")).type)) {
                    return Json.result(1, "该商品不参与砍价", null);
                }
                if (request.member.cuts.contains(request.field("goods_id"))) {
                    return Json.result(1, "你已发起过该商品的砍价", null);
                }
                request.member.cuts.add(request.field("goods_id"));
                return Json.result(0, "砍价已发起", null);
            }
        });
        server.route("cart/common_confirm_order", confirm);
        server.route("order/confirm", confirm);
    }

    static Store.Goods goods(Store store, String goodsId) {
        for (Store.Goods goods : store.goods) {
            if (goods.goods_id.equals(goodsId)) {
                return goods;
            }
        }
        return null;
    }

    /** The error answer when the post needs a member and has none, or names no goods on sale; else null. */
    private static JsonObject check(Store store, Request request, boolean member) {
        if (member && request.member == null) {
            return Json.result(1, Json.LOGIN_FIRST, null);
        }
        Store.Goods goods = goods(store, request.field("goods_id"));
        if (goods == null) {
            return Json.result(1, "商品不存在", null);
        }
        if (goods.off_shelf && !request.path.endsWith("collect_goods_delete")) {
            return Json.result(1, "商品已下架", null);
        }
        return null;
    }

    /** One more of the goods in the cart (a new row, or more of its row), answered with the rows. */
    private static JsonObject addCart(Store store, Request request, List<Store.CartItem> cart) {
        int number = Math.max(1, request.intField("number", 1));
        for (Store.CartItem item : cart) {
            if (item.goods_id.equals(request.field("goods_id"))) {
                item.quantity += number;
                return Json.result(0, "加入购物车成功", Json.obj("number", cart.size()));
            }
        }
        Store.CartItem item = new Store.CartItem();
        item.cart_id = store.nextId();
        item.goods_id = request.field("goods_id");
        item.quantity = number;
        cart.add(item);
        return Json.result(0, "加入购物车成功", Json.obj("number", cart.size()));
    }
}
