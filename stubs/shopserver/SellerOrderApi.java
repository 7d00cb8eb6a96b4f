/*
 * Part of the shop server replacement (see ShopServer): the seller's order management, the member's
 * order search and the pay-success page. A seller (any logged-in member) manages the orders of every
 * member; order_goods_id = order_attach_id + "_" + goods_id, order_number = order_attach_id.
 *
 * sale_order/orderList    (token) page, status ("" all), is_appoint ("" any), keywords (number, goods or buyer
 *                         contains) → {code:"0"|"1", message, data:{current_page, last_page, data:[{order_attach_id,
 *                         order_number, nickname, status, create_time, subtotal_price, order_goods_list:[{order_goods_id,
 *                         file, goods_name, single_price, quantity}]}]}}, 10 a page, newest first.
 * sale_order/details      (token) order_attach_id → {code:0|1, message, result:{consignee_name, consignee_phone,
 *                         address_province, address_city, address_area, address_details, order_goods_details:[..],
 *                         message, nickname, pay_type, order_attach_number, create_time, deliver_time, status,
 *                         subtotal_price, subtotal_freight_price}}
 * sale_order/express_list keyword → {code:"0", result:[{express_id (= code), name, code}]}: the courier companies
 *                         of Store.logistics (see LogisticsApi) whose name holds the keyword.
 * sale_order/deliver_goods (token) order_attach_id, order_goods_id, express_value (a company code), express_number →
 *                         {code:0|1, message}: an order at status "1" becomes "2" (shipped) with its deliver_time.
 * order/orderList         (token) page, keyword (number or goods contains), distribution_type ("" any) →
 *                         {code:0|1, message, result:{total, per_page:10, current_page, data:[{order_attach_id,
 *                         order_number, status_title, subtotal_price, goods:[{file, goods_name, original_price,
 *                         goods_attr, attr, status ("1" 退款中 or ""), quantity, order_attach_id, store_id}]}]}}:
 *                         the member's own orders.
 * distribution_goods/goods_list page, is_distribution, is_distributor → {code:0, result:{total, per_page:10,
 *                         current_page, data:[{goods_id, title, file, price, goods_name, shop_price}]}}: the goods
 *                         on the shelf (goods_name and shop_price repeat title and price for the endorsement list).
 * distribution_become/query_point (token) out_trade_no (the paid order_attach_id) → {code:0|1, message,
 *                         result:{is_distributor:"1"|"0"}}
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SellerOrderApi implements ShopServer.Api {

    static final int PER_PAGE = 10;
    static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已关闭", "退款中", "已关闭"};

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("sale_order/orderList", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.data("1", Json.LOGIN_FIRST, null);
                }
                String status = request.field("status");
                String appoint = request.field("is_appoint");
                String keywords = request.field("keywords");
                JsonArray rows = new JsonArray();
                for (Store.Member buyer : store.members) {
                    for (int i = buyer.orders.size() - 1; i >= 0; i--) {
                        Store.Order order = buyer.orders.get(i);
                        if ((!status.isEmpty() && !status.equals(order.status)) || (!appoint.isEmpty() && !appoint.equals(order.is_appoint))
                                || !(order.order_attach_id.contains(keywords) || buyer.nickname.contains(keywords) || goodsContain(store, order, keywords))) {
                            continue;
                        }
                        JsonArray goods = new JsonArray();
                        for (Store.CartItem item : order.goods) {
                            goods.add(goodsRow(store, order, item));
                        }
                        rows.add(Json.obj("order_attach_id", order.order_attach_id, "order_number", order.order_attach_id,
                                "nickname", buyer.nickname, "status", order.status, "create_time", order.create_time,
                                "subtotal_price", total(store, order), "order_goods_list", goods));
                    }
                }
                int page = Math.max(1, request.intField("page", 1));
                return Json.data("0", "", Json.obj("current_page", page, "last_page", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE),
                        "data", page(rows, page)));
            }
        });

        server.route("sale_order/details", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                Store.Member buyer = buyer(store, request.field("order_attach_id"));
                if (buyer == null) {
                    return Json.result(1, "订单不存在", null);
                }
                Store.Order order = order(buyer, request.field("order_attach_id"));
                AddressApi.Address address = order.address == null ? new AddressApi.Address() : order.address;
                JsonArray goods = new JsonArray();
                for (Store.CartItem item : order.goods) {
                    goods.add(goodsRow(store, order, item));
                }
                return Json.result(0, "", Json.obj("consignee_name", text(address.name), "consignee_phone", text(address.phone),
                        "address_province", text(address.province), "address_city", text(address.city), "address_area", text(address.area),
                        "address_details", text(address.address), "order_goods_details", goods, "message", order.message,
                        "nickname", buyer.nickname, "pay_type", order.pay_type, "order_attach_number", order.order_attach_id,
                        "create_time", order.create_time, "deliver_time", order.deliver_time, "status", order.status,
                        "subtotal_price", total(store, order), "subtotal_freight_price", "0.00"));
            }
        });

        server.route("sale_order/express_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonArray list = new JsonArray();
                for (LogisticsApi.Letter letter : store.logistics.companies) {
                    for (LogisticsApi.Company company : letter.list) {
                        if (company.name.contains(request.field("keyword"))) {
                            list.add(Json.obj("express_id", company.code, "name", company.name, "code", company.code));
                        }
                    }
                }
                JsonObject answer = Json.result(0, "", list);
                answer.addProperty("code", "0");
                return answer;
            }
        });

        server.route("sale_order/deliver_goods", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                Store.Member buyer = buyer(store, request.field("order_attach_id"));
                if (buyer == null) {
                    return Json.result(1, "订单不存在", null);
                }
                Store.Order order = order(buyer, request.field("order_attach_id"));
                if (!order.status.equals("1")) {
                    return Json.result(1, "订单不是待发货状态", null);
                }
                boolean known = false;
                for (LogisticsApi.Letter letter : store.logistics.companies) {
                    for (LogisticsApi.Company company : letter.list) {
                        known |= company.code.equals(request.field("express_value"));
                    }
                }
                if (!known || request.field("express_number").isEmpty()) {
                    return Json.result(1, "请填写快递公司和快递单号", null);
                }
                order.status = "2";
                order.express_value = request.field("express_value");
                order.express_number = request.field("express_number");
                order.deliver_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                return Json.result(0, "发货成功", null);
            }
        });

        server.route("order/orderList", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                String keyword = request.field("keyword");
                String type = request.field("distribution_type");
                JsonArray rows = new JsonArray();
                for (int i = request.member.orders.size() - 1; i >= 0; i--) {
                    Store.Order order = request.member.orders.get(i);
                    if ((!type.isEmpty() && !type.equals(order.distribution_type))
                            || !(order.order_attach_id.contains(keyword) || goodsContain(store, order, keyword))) {
                        continue;
                    }
                    JsonArray goods = new JsonArray();
                    for (Store.CartItem item : order.goods) {
                        Store.Goods g = OrderApi.goods(store, item.goods_id);
                        goods.add(Json.obj("file", g == null ? "" : g.file, "goods_name", g == null ? "" : g.title,
                                "original_price", g == null ? "" : g.price, "goods_attr", item.attr, "attr", item.attr,
                                "status", order.status.equals("5") ? "1" : "", "quantity", String.valueOf(item.quantity),
                                "order_attach_id", order.order_attach_id, "store_id", ""));
                    }
                    rows.add(Json.obj("order_attach_id", order.order_attach_id, "order_number", order.order_attach_id,
                            "status_title", STATUS[Integer.parseInt(order.status)], "subtotal_price", total(store, order), "goods", goods));
                }
                int page = Math.max(1, request.intField("page", 1));
                return Json.result(0, "", Json.obj("total", rows.size(), "per_page", PER_PAGE, "current_page", page, "data", page(rows, page)));
            }
        });

        server.route("distribution_goods/goods_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                JsonArray rows = new JsonArray();
                for (Store.Goods goods : store.goods) {
                    if (!goods.off_shelf) {
                        rows.add(Json.obj("goods_id", goods.goods_id, "title", goods.title, "file", goods.file, "price", goods.price,
                                "goods_name", goods.title, "shop_price", goods.price));
                    }
                }
                int page = Math.max(1, request.intField("page", 1));
                return Json.result(0, "", Json.obj("total", rows.size(), "per_page", PER_PAGE, "current_page", page, "data", page(rows, page)));
            }
        });

        server.route("distribution_become/query_point", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                if (order(request.member, request.field("out_trade_no")) == null) {
                    return Json.result(1, "订单不存在", null);
                }
                return Json.result(0, "", Json.obj("is_distributor", "1".equals(request.member.distribution.audit_status) ? "1" : "0"));
            }
        });
    }

    static JsonArray page(JsonArray rows, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) {
            data.add(rows.get(i));
        }
        return data;
    }

    static JsonObject goodsRow(Store store, Store.Order order, Store.CartItem item) {
        Store.Goods goods = OrderApi.goods(store, item.goods_id);
        return Json.obj("order_goods_id", order.order_attach_id + "_" + item.goods_id, "file", goods == null ? "" : goods.file,
                "goods_name", goods == null ? "" : goods.title, "single_price", goods == null ? "" : goods.price,
                "quantity", String.valueOf(item.quantity));
    }

    static boolean goodsContain(Store store, Store.Order order, String keyword) {
        for (Store.CartItem item : order.goods) {
            Store.Goods goods = OrderApi.goods(store, item.goods_id);
            if (goods != null && goods.title.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    static String total(Store store, Store.Order order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.CartItem item : order.goods) {
            Store.Goods goods = OrderApi.goods(store, item.goods_id);
            if (goods != null) {
                sum = sum.add(new BigDecimal(goods.price).multiply(new BigDecimal(item.quantity)));
            }
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static Store.Order order(Store.Member member, String orderAttachId) {
        for (Store.Order order : member.orders) {
            if (order.order_attach_id.equals(orderAttachId)) {
                return order;
            }
        }
        return null;
    }

    static Store.Member buyer(Store store, String orderAttachId) {
        for (Store.Member member : store.members) {
            if (order(member, orderAttachId) != null) {
                return member;
            }
        }
        return null;
    }

    static String text(String s) {
        return s == null ? "" : s;
    }
}
