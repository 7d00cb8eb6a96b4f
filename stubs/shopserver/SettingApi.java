/*
 * Part of the shop server replacement (see ShopServer): settings pages.
 *
 * setting/help_center  → {code:0, message, result:[{title, article_classify_id:int,
 *                          article:[{title, article_classify_id:int, article_id:int}]}]}
 *                        (all categories of Store.help_center; HelpCenterActivity sends no page)
 */
package shopserver;

import com.google.gson.JsonObject;

public class SettingApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("setting/help_center", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.help_center);
            }
        });
    }
}
