/*
 * Part of the shop server replacement (see ShopServer): the member's settings and profile, and the
 * customer service. Answers are {code:int, message, result}; a missing or unknown token gets code 1
 * 请先登录.
 *
 * setting/index   (token) → result:{avatar, nickname, username}
 * my/info         (token) → result:{avatar, username, nickname, sex}   sex "0" woman, "1" man
 * my/avatar       (token) multipart file "image" → the file (name, bytes) is kept in Store.uploads under
 *                 http://m.shophost.example/static/avatar/<id>_<file name>, which becomes the avatar
 * my/other        (token) other "sex" with sex "0"|"1", or other "nickname" with nickname
 * setting/hotline → result:{phone, kefu1, kefu2, kefu1_img, kefu2_img} (Store.hotline)
 * setting/help_center → result:[{title, article_classify_id:int, article:[{title, article_classify_id:int,
 *                 article_id:int}]}] (all categories of Store.help_center; HelpCenterActivity sends no page)
 */
package shopserver;

import com.google.gson.JsonObject;

public class SettingsApi implements ShopServer.Api {

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("setting/help_center", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.help_center);
            }
        });

        server.route("setting/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                return Json.result(0, "", Json.obj("avatar", m.avatar, "nickname", m.nickname, "username", m.username));
            }
        });

        server.route("my/info", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                Store.Member m = request.member;
                if (m == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                return Json.result(0, "", Json.obj("avatar", m.avatar, "username", m.username, "nickname", m.nickname, "sex", m.sex));
            }
        });

        server.route("my/avatar", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (!request.files.containsKey("image") || request.files.get("image").get(0).bytes.length == 0) {
                    return Json.result(1, "请选择图片", null);
                }
                Request.Upload image = request.files.get("image").get(0);
                String url = "http://m.shophost.example/static/avatar/" + store.nextId() + "_" + image.filename;
                store.uploads.put(url, image);
                request.member.avatar = url;
                return Json.result(0, "修改成功", null);
            }
        });

        server.route("my/other", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (request.field("other").equals("sex")) {
                    String sex = request.field("sex");
                    if (!sex.equals("0") && !sex.equals("1")) {
                        return Json.result(1, "请选择性别", null);
                    }
                    request.member.sex = sex;
                } else if (request.field("other").equals("nickname")) {
                    if (request.field("nickname").isEmpty()) {
                        return Json.result(1, "请输入昵称", null);
                    }
                    request.member.nickname = request.field("nickname");
                } else {
                    return Json.result(1, "参数错误", null);
                }
                return Json.result(0, "修改成功", null);
            }
        });

        server.route("setting/hotline", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", store.hotline);
            }
        });
    }
}
