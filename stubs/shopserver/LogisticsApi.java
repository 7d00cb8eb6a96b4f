/*
 * Part of the shop server replacement (see ShopServer): couriers, parcel tracking, same-city delivery,
 * pickup points, picture upload and the return of goods (Store.logistics, seeded from seed.json).
 *
 * express/expressList                → {code:0, result:[{letter, list:[{name, code}]}]}: the courier companies by initial.
 * express/view     express_value, express_number (order_id, type) → {code:0, result:{status:200, express_name,
 *                  express_number, list:[{time, context}] newest first}}; an unknown parcel → result {status:201}.
 * express/dadaExpress  order_attach_id → {code:0, result:{transporterName, transporterPhone, statusMsg,
 *                  transporterLat/Lng, supplierLat/Lng, address_lat/lng, list:[{statusMsg, time}]}}; unknown → code 1.
 * goods/take_list  store_id → {code:0, result:[{id, name, phone}]}: the store's pickup points.
 * image/app_upload (token) multipart files "picArr" → each is kept in Store.uploads under a new address;
 *                  {code:0, result:{fileurl: the addresses, comma-joined}}. No file → code 1.
 * order/returnConfirmed (token) order_goods_refund_id, return_type "1" (express_name, express_value,
 *                  express_number) or "2" (take_id, phone, address), return_multiple_file (uploaded addresses)
 *                  → kept in Store.logistics.returns; code 0 提交成功, else code 1 with what is missing.
 * order/refundAndReturn (token) order_goods_id, the same return fields, phone, reason → the same.
 * Logged out: code 1 请先登录.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsApi implements ShopServer.Api {

    public static class Data {
        public List<Letter> companies = new ArrayList<>();
        public List<Shipment> shipments = new ArrayList<>();
        public List<Delivery> deliveries = new ArrayList<>();
        public List<TakePoint> take_points = new ArrayList<>();
        /** Returns sent by members (made at run time). */
        public List<Return> returns = new ArrayList<>();
    }

    public static class Letter {
        public String letter;
        public List<Company> list = new ArrayList<>();
    }

    public static class Company {
        public String name;
        public String code;
    }

    public static class Shipment {
        public String express_value;
        public String express_number;
        public String express_name;
        public List<Step> list = new ArrayList<>();
    }

    public static class Step {
        public String time;
        public String context;
    }

    /** A same-city delivery of an order (the keys are DaDaExpressPost's). */
    public static class Delivery {
        public String order_attach_id;
        public String transporterName;
        public String transporterPhone;
        public String statusMsg;
        public double transporterLat, transporterLng, supplierLat, supplierLng, address_lat, address_lng;
        public List<State> list = new ArrayList<>();
    }

    public static class State {
        public String statusMsg;
        public String time;
    }

    public static class TakePoint {
        public String store_id;
        public String id;
        public String name;
        public String phone;
    }

    public static class Return {
        public String member_id;
        /** "order/returnConfirmed" or "order/refundAndReturn". */
        public String path;
        public Map<String, String> fields = new HashMap<>();
    }

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();
        final Data data = store.logistics;

        server.route("express/expressList", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return Json.result(0, "", data.companies);
            }
        });

        server.route("express/view", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                for (Shipment shipment : data.shipments) {
                    if (shipment.express_value.equals(request.field("express_value")) && shipment.express_number.equals(request.field("express_number"))) {
                        JsonObject result = Json.tree(shipment).getAsJsonObject();
                        result.addProperty("status", 200);
                        return Json.result(0, "", result);
                    }
                }
                return Json.result(0, "暂无物流信息", Json.obj("status", 201));
            }
        });

        server.route("express/dadaExpress", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                for (Delivery delivery : data.deliveries) {
                    if (delivery.order_attach_id.equals(request.field("order_attach_id"))) {
                        return Json.result(0, "", delivery);
                    }
                }
                return Json.result(1, "暂无配送信息", null);
            }
        });

        server.route("goods/take_list", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                List<JsonObject> points = new ArrayList<>();
                for (TakePoint point : data.take_points) {
                    if (point.store_id.equals(request.field("store_id"))) {
                        points.add(Json.obj("id", point.id, "name", point.name, "phone", point.phone));
                    }
                }
                return Json.result(0, "", points);
            }
        });

        server.route("image/app_upload", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                List<Request.Upload> files = request.files.get("picArr");
                if (files == null) {
                    return Json.result(1, "请上传图片", null);
                }
                StringBuilder urls = new StringBuilder();
                for (Request.Upload file : files) {
                    String url = "http://m.shophost.example/upload/" + store.nextId() + "_" + file.filename;
                    store.uploads.put(url, file);
                    urls.append(urls.length() > 0 ? "," : "").append(url);
                }
                return Json.result(0, "上传成功", Json.obj("fileurl", urls.toString()));
            }
        });

        server.route("order/returnConfirmed", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                return sendReturn(store, request, "order_goods_refund_id");
            }
        });

        server.route("order/refundAndReturn", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.field("phone").isEmpty()) {
                    return Json.result(1, "请输入联系电话", null);
                }
                return sendReturn(store, request, "order_goods_id");
            }
        });
    }

    private static JsonObject sendReturn(Store store, Request request, String idField) {
        if (request.member == null) {
            return Json.result(1, Json.LOGIN_FIRST, null);
        }
        if (request.field(idField).isEmpty()) {
            return Json.result(1, "缺少订单商品", null);
        }
        if (request.field("return_type").equals("1")) {
            if (request.field("express_value").isEmpty() || request.field("express_number").isEmpty()) {
                return Json.result(1, "请填写快递公司和单号", null);
            }
        } else if (request.field("return_type").equals("2")) {
            if (request.field("take_id").isEmpty()) {
                return Json.result(1, "请选择自提点", null);
            }
        } else {
            return Json.result(1, "退货方式错误", null);
        }
        for (String url : request.field("return_multiple_file").split(",")) {
            if (!store.uploads.containsKey(url)) {
                return Json.result(1, "请上传凭证图片", null);
            }
        }
        Return sent = new Return();
        sent.member_id = request.member.member_id;
        sent.path = request.path.substring(ShopServer.PREFIX.length());
        sent.fields.putAll(request.fields);
        sent.fields.remove("token");
        store.logistics.returns.add(sent);
        return Json.result(0, "提交成功", null);
    }
}
