/*
 * Part of the shop server replacement (see ShopServer): the member's delivery addresses and the
 * region linkage of the address pickers.
 *
 * address/create   (token) name, phone, province, city, area, street, address, location_address,
 *                  lat, lng, is_default → {code:0|1, message, result:{address_id}}; the address is
 *                  added to Store.Member.addresses (is_default "1" clears the others' flag).
 * address/update   (token) member_address_id + the same fields → {code:0|1, message}.
 * address/destroy  (token) member_address_id → {code:0|1, message}.
 * address/linkage  type, parent_id ("0" = provinces) → {code:0, message, result:[{id, name}]}: the
 *                  Store.regions whose parent_id is parent_id (provinces, cities, areas, streets).
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddressApi implements ShopServer.Api {

    /** A delivery address of a member. */
    public static class Address {
        public String member_address_id;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String area;
        public String street;
        public String address;
        public String location_address;
        public String lat;
        public String lng;
        public String is_default;
    }

    /** A province, city, area or street; parent_id "0" = a province. */
    public static class Region {
        public String id;
        public String parent_id;
        public String name;
    }

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("address/create", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                Address address = new Address();
                address.member_address_id = store.nextId();
                if (!fill(address, request)) {
                    return Json.result(1, "请填写完整的地址", null);
                }
                request.member.addresses.add(address);
                keepDefault(request.member, address);
                return Json.result(0, "添加成功", Json.obj("address_id", address.member_address_id));
            }
        });

        server.route("address/update", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                Address address = find(request.member, request.field("member_address_id"));
                if (address == null) {
                    return Json.result(1, "地址不存在", null);
                }
                Address changed = new Address();
                if (!fill(changed, request)) {
                    return Json.result(1, "请填写完整的地址", null);
                }
                changed.member_address_id = address.member_address_id;
                request.member.addresses.set(request.member.addresses.indexOf(address), changed);
                keepDefault(request.member, changed);
                return Json.result(0, "修改成功", null);
            }
        });

        server.route("address/destroy", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                if (request.member == null) {
                    return Json.result(1, Json.LOGIN_FIRST, null);
                }
                Address address = find(request.member, request.field("member_address_id"));
                if (address == null) {
                    return Json.result(1, "地址不存在", null);
                }
                request.member.addresses.remove(address);
                return Json.result(0, "删除成功", null);
            }
        });

        server.route("address/linkage", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                List<JsonObject> result = new ArrayList<>();
                for (Region region : store.regions) {
                    if (region.parent_id.equals(request.field("parent_id"))) {
                        result.add(Json.obj("id", region.id, "name", region.name));
                    }
                }
                return Json.result(0, "", result);
            }
        });
    }

    /** Copies the form into the address; false when name, phone, province, city, area or address is missing. */
    private static boolean fill(Address a, Request r) {
        a.name = r.field("name");
        a.phone = r.field("phone");
        a.province = r.field("province");
        a.city = r.field("city");
        a.area = r.field("area");
        a.street = r.field("street");
        a.address = r.field("address");
        a.location_address = r.field("location_address");
        a.lat = r.field("lat");
        a.lng = r.field("lng");
        a.is_default = "1".equals(r.field("is_default")) ? "1" : "0";
        return !(a.name.isEmpty() || a.phone.isEmpty() || a.province.isEmpty() || a.city.isEmpty()
                || a.area.isEmpty() || a.address.isEmpty());
    }

    private static Address find(Store.Member member, String id) {
        for (Address address : member.addresses) {
            if (address.member_address_id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** A new default address takes the flag from the member's other addresses. */
    private static void keepDefault(Store.Member member, Address address) {
        if ("1".equals(address.is_default)) {
            for (Address other : member.addresses) {
                if (other != address) {
                    other.is_default = "0";
                }
            }
        }
    }
}
