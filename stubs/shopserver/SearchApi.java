/*
 * Part of the shop server replacement (see ShopServer): the goods search of SearchResultActivity.
 *
 * goods/index  page, goods_name (title contains), goods_classify_id (a classify id; an id that is no
 *              classify means all goods), order "" / "sales" / "price" with sort "asc" / "desc",
 *              min_price, max_price (either may be "") →
 *              {code:0, message, result:{total, per_page:10, current_page, data:[{goods_id, title, file, price}]}}
 *              Goods off the shelf are left out.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchApi implements ShopServer.Api {

    static final int PER_PAGE = 10;

    @Override
    public void routes(ShopServer server) {
        final Store store = server.store();

        server.route("goods/index", new ShopServer.Handler() {
            @Override
            public JsonObject handle(Request request) {
                String name = request.field("goods_name");
                String classify = request.field("goods_classify_id");
                boolean known = false;
                for (Store.Classify c : store.classify) {
                    known |= c.id.equals(classify);
                }
                List<Store.Goods> found = new ArrayList<>();
                for (Store.Goods goods : store.goods) {
                    if (goods.off_shelf || !goods.title.contains(name) || (known && !classify.equals(goods.classify_id))
                            || !inRange(goods, request.field("min_price"), request.field("max_price"))) {
                        continue;
                    }
                    found.add(goods);
                }
                Comparator<Store.Goods> comparator = null;
                if ("sales".equals(request.field("order"))) {
                    comparator = new Comparator<Store.Goods>() {
                        @Override
                        public int compare(Store.Goods a, Store.Goods b) {
                            return Integer.compare(a.sales, b.sales);
                        }
                    };
                } else if ("price".equals(request.field("order"))) {
                    comparator = new Comparator<Store.Goods>() {
                        @Override
                        public int compare(Store.Goods a, Store.Goods b) {
                            return new BigDecimal(a.price).compareTo(new BigDecimal(b.price));
                        }
                    };
                }
                if (comparator != null) {
                    Collections.sort(found, "asc".equals(request.field("sort")) ? comparator : Collections.reverseOrder(comparator));
                }
                int page = Math.max(1, request.intField("page", 1));
                List<JsonObject> data = new ArrayList<>();
                for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) {
                    Store.Goods goods = found.get(i);
                    data.add(Json.obj("goods_id", goods.goods_id, "title", goods.title, "file", goods.file, "price", goods.price));
                }
                return Json.result(0, "", Json.obj("total", found.size(), "per_page", PER_PAGE, "current_page", page, "data", data));
            }
        });
    }

    private static boolean inRange(Store.Goods goods, String min, String max) {
        BigDecimal price = new BigDecimal(goods.price);
        return (min.isEmpty() || price.compareTo(new BigDecimal(min)) >= 0)
                && (max.isEmpty() || price.compareTo(new BigDecimal(max)) < 0);
    }
}
