/*
 * Holds the search filters for one page of goods and parses the answer with goodList. goodList is
 * a static helper with package access, so other posts in this package can reuse the same page
 * shape. A fresh instance starts at page 1 with every filter empty.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.GoodListInfo;
import com.lc.qdmky.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品搜索: one page of goods by keyword, classify, sort and price range.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {

    public int page = 1;
    public int status;
    public String goods_name = "";
    public String goods_classify_id = "";
    /**
     * "" 综合, "sales" 销量, "price" 价格; sort is "asc" or "desc".
     */
    public String order = "";
    public String sort = "";
    public String min_price = "";
    public String max_price = "";

    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        return goodList(t);
    }

    /** A page of goods: {code, message, result:{total, per_page, current_page, data:[{goods_id, title, file, price}]}}. */
    static GoodListInfo goodList(JSONObject t) {
        GoodListInfo info = new GoodListInfo(true);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // These numbers let a caller tell whether more pages exist. For example, total 45 with
            // per_page 20 means 3 pages, so current_page 3 is the last.
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            // A missing data array leaves list empty but keeps the paging numbers already read.
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    GoodsItem item = new GoodsItem();
                    // Only these four keys are kept per goods; optString gives "" for any that are
                    // absent.
                    item.goods_id = object.optString("goods_id");
                    item.title = object.optString("title");
                    item.file = object.optString("file");
                    item.price = object.optString("price");
                    info.list.add(item);
                }
            }
        }
        return info;
    }
}
