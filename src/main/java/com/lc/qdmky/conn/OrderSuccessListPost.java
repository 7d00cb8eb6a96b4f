package com.lc.qdmky.conn;

import com.lc.qdmky.entity.GoodListInfo;
import com.lc.qdmky.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the goods promoted after a payment.
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {

    public int page = 1;
    /** "0" or "1". */
    public String is_distribution;
    /** "0" or "1". */
    public String is_distributor;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = new GoodListInfo(true);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    GoodsItem item = new GoodsItem();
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
