/*
 * Part of the shop server replacement (see ShopServer): share/... posts.
 *
 * share/jumpSign        (token) → {code:"0", message, data:{is_open, app_click}}: is_open = Store.distribution_open;
 *                       app_click from the member's Distribution.audit_status: "" → "form" (apply),
 *                       "0" → "UnderReview", "1" → "speaker" ("appointSpeaker" when appoint).
 *                       Logged out: {code:"1", message:请先登录, data:{is_open:"0", app_click:""}}.
 * share/version_number  → {code:0, message, result:<latest versionCode, int>, version_name, content}
 */
package shopserver;

import com.google.gson.JsonObject;

public class ShareApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("share/jumpSign", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.data("1", Json.LOGIN_FIRST, Json.obj("is_open", "0", "app_click", ""));
                }
                Store.Distribution d = request.member.distribution;
                String click = d.audit_status.equals("1") ? (d.appoint ? "appointSpeaker" : "speaker")
                        : d.audit_status.equals("0") ? "UnderReview" : "form";
                return Json.data("0", "", Json.obj("is_open", store.distribution_open, "app_click", click));
            }
        });

        server.route("share/version_number", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonObject answer = Json.result(0, "", store.version.version_code);
                answer.addProperty("version_name", store.version.version_name);
                answer.addProperty("content", store.version.content);
                return answer;
            }
        });
    }
}
