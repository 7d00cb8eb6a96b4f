/*
 * Part of the shop server replacement (see ShopServer): binding a phone to a third-party member,
 * changing the bound phone, merging the guest cart, the distributor record, the payment code and the
 * balance record. Each needs the member's token ({code:1, message:"请先登录"} without it).
 *
 * applet_my/binding_wechat  unionId, phone, code (sms/send type "10"), sale_code (推广码 of a member,
 *                           who becomes the superior) with the token of the member that
 *                           applet_my/app_login made → {code:0|1, message}; the phone is then bound.
 * setting/update_phone      phone (new, not registered), code (sms/send type "1") → {code:0|1, message}
 * merge_cart/combine        moves Store.guest_cart into the member's cart → {code:0, message}
 * distribution_share/get_info → {code:0 | 2 "不是分销商", message, data:{cur:{audit_status,
 *                           distribution_id}|null, click, dist:{distribution_id, avatar, nickname}|null
 *                           (the superior's), is_open:"OPEN"|"CLOSE"}}
 * my/payment_code           → {code:0, result:{number}}: the member's 18-digit number, made at the first ask
 * recharge/balance_record   page, type ("" all, "1" income, "2" expenditure, "3" refund), month
 *                           ("yyyy-MM" or "") → {code:0, result:{current_page, last_page, total,
 *                           data:[{title, money, type, create_time}]}}, 10 a page, as listed.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class BindApi implements ShopServer.Api {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("applet_my/binding_wechat", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                String phone = request.field("phone");
                String error = AccountApi.phoneError(phone);
                if (error != null) {
                    return Json.result(1, error, null);
                }
                if (!store.checkSms(phone, request.field("code"))) {
                    return Json.result(1, "验证码错误", null);
                }
                Store.Member owner = store.memberByPhone(phone);
                if (owner != null && owner != request.member) {
                    return Json.result(1, "该手机号已绑定其他账号", null);
                }
                Store.Member superior = null;
                String saleCode = request.field("sale_code");
                for (Store.Member member : store.members) {
                    if (!saleCode.isEmpty() && saleCode.equals(member.sale_code)) {
                        superior = member;
                    }
                }
                if (!saleCode.isEmpty() && superior == null) {
                    return Json.result(1, "推广码不存在", null);
                }
                request.member.phone = phone;
                if (superior != null && superior != request.member) {
                    request.member.superior_id = superior.member_id;
                }
                return Json.result(0, "绑定成功", null);
            }
        });

        server.route("setting/update_phone", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                String phone = request.field("phone");
                String error = AccountApi.phoneError(phone);
                if (error != null) {
                    return Json.result(1, error, null);
                }
                if (store.memberByPhone(phone) != null) {
                    return Json.result(1, "该手机号已注册", null);
                }
                if (!store.checkSms(phone, request.field("code"))) {
                    return Json.result(1, "验证码错误", null);
                }
                if (request.member.phone != null && request.member.phone.equals(request.member.username)) {
                    request.member.username = phone;
                }
                request.member.phone = phone;
                return Json.result(0, "手机号修改成功", null);
            }
        });

        server.route("merge_cart/combine", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                request.member.cart.addAll(store.guest_cart);
                store.guest_cart.clear();
                return Json.result(0, "合并成功", null);
            }
        });

        server.route("distribution_share/get_info", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                Store.Distribution own = request.member.distribution;
                boolean distributor = "1".equals(own.audit_status);
                Store.Member superior = store.member(request.member.superior_id);
                boolean superiorDistributor = superior != null && "1".equals(superior.distribution.audit_status);
                JsonObject data = Json.obj(
                        "cur", distributor ? Json.obj("audit_status", own.audit_status, "distribution_id", own.distribution_id) : null,
                        "click", "0",
                        "dist", superiorDistributor ? Json.obj("distribution_id", superior.distribution.distribution_id,
                                "avatar", superior.avatar, "nickname", superior.nickname) : null,
                        "is_open", "1".equals(store.distribution_open) ? "OPEN" : "CLOSE");
                JsonObject json = Json.result(distributor ? 0 : 2, distributor ? "" : "不是分销商", null);
                json.add("data", data);
                return json;
            }
        });

        server.route("my/payment_code", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (request.member.payment_code.isEmpty()) {
                    request.member.payment_code = "28" + String.format("%06d", Integer.parseInt(request.member.member_id))
                            + String.format("%010d", RANDOM.nextInt(1000000000));
                }
                return Json.result(0, "", Json.obj("number", request.member.payment_code));
            }
        });

        server.route("recharge/balance_record", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                String type = request.field("type");
                String month = request.field("month");
                List<Store.BalanceRecord> records = new ArrayList<>();
                for (Store.BalanceRecord record : request.member.balance_records) {
                    if ((type.isEmpty() || type.equals(record.type)) && record.create_time.startsWith(month)) {
                        records.add(record);
                    }
                }
                int page = Math.max(1, request.intField("page", 1));
                int lastPage = Math.max(1, (records.size() + 9) / 10);
                List<Store.BalanceRecord> data = records.subList(Math.min(records.size(), (page - 1) * 10), Math.min(records.size(), page * 10));
                return Json.result(0, "", Json.obj("current_page", page, "last_page", lastPage, "total", records.size(), "data", data));
            }
        });
    }
}
