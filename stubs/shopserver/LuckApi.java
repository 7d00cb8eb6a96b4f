/*
 * Part of the shop server replacement (see ShopServer): the lucky draw (Store.luck_draw).
 *
 * luck_draw/info     luck_draw_id → {code:"0", message, result:{lottery_time}} while the draw is still to be
 *                    drawn (lottery_time = its end_time); {code:"1", message:活动已开奖} once that time passed;
 *                    {code:"1", message:活动不存在} for an unknown id.
 * luck_draw/sign_up  (token) luck_draw_id → {code:"0", message:报名成功}, the member joins the draw;
 *                    {code:"1", message:你已报名过该活动} when already signed up; 请先登录 / 活动不存在 /
 *                    活动已开奖 otherwise.
 */
package shopserver;

import com.google.gson.JsonObject;

public class LuckApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("luck_draw/info", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.LuckDraw draw = draw(store, request.field("luck_draw_id"));
                if (draw == null) {
                    return answer("1", "活动不存在", null);
                }
                if (HomeApi.ended(draw.end_time)) {
                    return answer("1", "活动已开奖", null);
                }
                return answer("0", "", Json.obj("lottery_time", draw.end_time));
            }
        });

        server.route("luck_draw/sign_up", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return answer("1", Json.LOGIN_FIRST, null);
                }
                Store.LuckDraw draw = draw(store, request.field("luck_draw_id"));
                if (draw == null) {
                    return answer("1", "活动不存在", null);
                }
                if (HomeApi.ended(draw.end_time)) {
                    return answer("1", "活动已开奖", null);
                }
                if (draw.members.contains(request.member.member_id)) {
                    return answer("1", "你已报名过该活动", null);
                }
                draw.members.add(request.member.member_id);
                return answer("0", "报名成功", null);
            }
        });
    }

    static Store.LuckDraw draw(Store store, String id) {
        return store.luck_draw != null && store.luck_draw.luck_draw_id.equals(id) ? store.luck_draw : null;
    }

    /** {"code":"code","message":message,"result":result}; result is left out when null. */
    static JsonObject answer(String code, String message, JsonObject result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (result != null) {
            json.add("result", result);
        }
        return json;
    }
}
