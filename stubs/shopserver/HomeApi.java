/*
 * Part of the shop server replacement (see ShopServer): the home page.
 *
 * index/index  fields: pattern ("1"), token (optional) →
 * {code:0, message:"", result:{
 *    banner:     [{id, file, link}]                 the carousel (ThemeBean.file = file)
 *    theme:      {id, file, link} | null            the theme picture under the carousel
 *    sales:      [{name, img, title, type}]         the shortcut tiles (NewHomeBannerBean); name is one of
 *                                                   more, sign_in, group, cut, coupon, ranking, brand, recharge,
 *                                                   invit, vip, merchant, luck, distribution, speaker, form,
 *                                                   UnderReview; type "2" = a classify link whose name is the
 *                                                   classify id
 *    hot_search: ["…"]                              search words
 *    classify:   [{id, title, file}]                goods categories
 *    goods:      [{goods_id, title, file, price}]   the goods list (guess-you-like)
 *    popup_adv_status: "1" | "0"                    "1" shows the new-member advert (logged out, or the
 *                                                   member has not taken the new-member gift)
 *    parameter:  the member's encrypted parameter, "" logged out (saved with saveParamter)
 *    in_state:   the member's store-entry state, "" logged out (the merchant tile passes it on)
 *    luck_draw_id: "…" ("" when none); is_luck: int 1 when a lucky draw runs; login: int 1 when logged in;
 *    join: int 1 when the member signed up for the draw; is_end: int 1 when the draw's end time passed
 * }}
 * A token that belongs to no member (the login ran out) → {code:1, message:登录已失效，请重新登录}.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("index/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null && !request.token.isEmpty()) {
                    return Json.result(1, "登录已失效，请重新登录", null);
                }
                JsonObject result = new JsonObject();
                result.add("banner", Json.tree(store.banners));
                result.add("theme", store.theme == null ? null : Json.tree(store.theme));
                result.add("sales", Json.tree(store.tiles));
                result.add("hot_search", Json.tree(store.hot_search));
                result.add("classify", Json.tree(store.classify));
                JsonArray goods = new JsonArray();
                for (Store.Goods g : store.goods) {
                    goods.add(Json.obj("goods_id", g.goods_id, "title", g.title, "file", g.file, "price", g.price));
                }
                result.add("goods", goods);
                result.addProperty("popup_adv_status", store.new_member_popup && (m == null || !m.new_gift_taken) ? "1" : "0");
                result.addProperty("parameter", store.parameter(m));
                result.addProperty("in_state", m == null ? "" : m.in_state);
                Store.LuckDraw draw = store.luck_draw;
                result.addProperty("luck_draw_id", draw == null ? "" : draw.luck_draw_id);
                result.addProperty("is_luck", draw == null ? 0 : 1);
                result.addProperty("login", m == null ? 0 : 1);
                result.addProperty("join", m != null && draw != null && draw.members.contains(m.member_id) ? 1 : 0);
                result.addProperty("is_end", draw != null && ended(draw.end_time) ? 1 : 0);
                return Json.result(0, "", result);
            }
        });
    }

    static boolean ended(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).before(new Date());
        } catch (Exception e) {
            return false;
        }
    }
}
