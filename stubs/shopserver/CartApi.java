/*
 * Part of the shop server replacement (see ShopServer): the carts. A logged-in member's cart is
 * Store.Member.cart; the logged-out app's cart is Store.guest_cart.
 *
 * cart/number        (token) → {code:0, message, result:{number}} (rows in the member's cart);
 *                    logged out: {code:1, message:请先登录, result:{number:0}}
 * login_cart/number  → {code:0, message, result:{number}} (rows in the guest cart)
 */
package shopserver;

import com.google.gson.JsonObject;

public class CartApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("cart/number", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, Json.obj("number", 0));
                }
                return Json.result(0, "", Json.obj("number", request.member.cart.size()));
            }
        });

        server.route("login_cart/number", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", Json.obj("number", store.guest_cart.size()));
            }
        });
    }
}
