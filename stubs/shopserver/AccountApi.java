/*
 * Part of the shop server replacement (see ShopServer): SMS codes, login and register.
 *
 * sms/send      phone, type ("1" register / new phone: must not be registered; "2" verify the current
 *               phone: must be registered (the logged-in member's, when a token is sent); "10" third-party
 *               bind and anything else, e.g. an SMS login: any valid phone)
 *               → {code:0|-1, message}; the code is kept in Store.smsCodes (store.smsCode(phone)).
 * sms/checkCodeInvalid  phone, code (from sms/send), type            → {code:0|1, message}
 * login/index   username (username or phone), password              → login answer
 * login/sms     phone, code (from sms/send); only registered phones → login answer
 * register/tel  phone, code (from sms/send type "1"), password       → login answer of the new member
 * applet_my/app_login  unionId, nickname, avatar, type ("0" WeChat, "1" QQ, "2" Weibo) of a completed
 *               third-party sign-in. The first sign-in of an account makes a member without a phone
 *               (kept in unionMembers). A member with a phone gets the login answer; one without gets
 *               {code:2, message:"请绑定手机号", result/data:<the login answer's user>} (its token then binds a phone).
 * Login answer: {code:0, message, result:{token, member_id, nickname, avatar, phone, in_state}, data:<same>}
 * (data is the AppUsernameLoginBean shape); on error {code:1, message}.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AccountApi implements ShopServer.Api {

    /** Third-party account (type + ":" + unionId) → member_id, made at the account's first sign-in. */
    public final Map<String, String> unionMembers = new HashMap<>();

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("sms/send", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String phone = request.field("phone");
                String type = request.field("type");
                String error = phoneError(phone);
                if (error != null) {
                    return Json.result(-1, error, null);
                }
                Store.Member owner = store.memberByPhone(phone);
                if ("1".equals(type) && owner != null) {
                    return Json.result(-1, "该手机号已注册", null);
                }
                if ("2".equals(type)) {
                    if (owner == null) {
                        return Json.result(-1, "该手机号未注册", null);
                    }
                    if (request.member != null && request.member != owner) {
                        return Json.result(-1, "请输入当前绑定的手机号", null);
                    }
                }
                store.sendSms(phone);
                return Json.result(0, "验证码已发送,请注意查收", null);
            }
        });

        server.route("sms/checkCodeInvalid", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (!store.checkSms(request.field("phone"), request.field("code"))) {
                    return Json.result(1, "验证码错误", null);
                }
                return Json.result(0, "验证成功", null);
            }
        });

        server.route("login/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String account = request.field("username");
                String password = request.field("password");
                if (account.isEmpty()) {
                    return Json.result(1, "请输入账号", null);
                }
                if (password.isEmpty()) {
                    return Json.result(1, "请输入密码", null);
                }
                Store.Member member = store.memberByAccount(account);
                if (member == null || !password.equals(member.password)) {
                    return Json.result(1, "账号或密码错误", null);
                }
                return loginAnswer(store, member, "登录成功");
            }
        });

        server.route("login/sms", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String phone = request.field("phone");
                String error = phoneError(phone);
                if (error != null) {
                    return Json.result(1, error, null);
                }
                if (!store.checkSms(phone, request.field("code"))) {
                    return Json.result(1, "验证码错误", null);
                }
                Store.Member member = store.memberByPhone(phone);
                if (member == null) {
                    return Json.result(1, "该手机号未注册", null);
                }
                return loginAnswer(store, member, "登录成功");
            }
        });

        server.route("applet_my/app_login", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String unionId = request.field("unionId");
                if (unionId.isEmpty()) {
                    return Json.result(1, "授权失败", null);
                }
                String key = request.field("type") + ":" + unionId;
                Store.Member member = store.member(unionMembers.get(key));
                if (member == null) {
                    member = new Store.Member();
                    member.member_id = store.nextId();
                    member.nickname = request.field("nickname");
                    member.avatar = request.field("avatar");
                    store.members.add(member);
                    unionMembers.put(key, member.member_id);
                }
                if (member.phone == null || member.phone.isEmpty()) {
                    JsonObject json = loginAnswer(store, member, "请绑定手机号");
                    json.addProperty("code", 2);
                    return json;
                }
                return loginAnswer(store, member, "登录成功");
            }
        });

        server.route("register/tel", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String phone = request.field("phone");
                String password = request.field("password");
                String error = phoneError(phone);
                if (error != null) {
                    return Json.result(1, error, null);
                }
                if (store.memberByPhone(phone) != null) {
                    return Json.result(1, "该手机号已注册", null);
                }
                if (!store.checkSms(phone, request.field("code"))) {
                    return Json.result(1, "验证码错误", null);
                }
                if (password.length() < 6) {
                    return Json.result(1, "请输入至少6位密码", null);
                }
                Store.Member member = new Store.Member();
                member.member_id = store.nextId();
                member.username = phone;
                member.phone = phone;
                member.password = password;
                member.nickname = "用户" + phone.substring(phone.length() - 4);
                store.members.add(member);
                return loginAnswer(store, member, "注册成功");
            }
        });
    }

    /** Why the phone is not a mainland mobile number, or null when it is one. */
    static String phoneError(String phone) {
        if (phone.isEmpty()) {
            return "请输入手机号";
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            return "请输入正确的手机号";
        }
        return null;
    }

    static JsonObject loginAnswer(Store store, Store.Member member, String message) {
        JsonObject user = Json.obj(
                "token", store.login(member),
                "member_id", member.member_id,
                "nickname", member.nickname,
                "avatar", member.avatar,
                "phone", member.phone,
                "in_state", member.in_state);
        JsonObject json = Json.result(0, message, user);
        json.add("data", user);
        return json;
    }
}
