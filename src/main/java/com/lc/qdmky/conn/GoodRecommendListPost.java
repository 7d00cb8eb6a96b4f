/*
 * Reads the goods recommended for one goods_id into a list of Good rows holding id, title and
 * price. A code other than 0 makes parser return null. A missing result array gives an Info with
 * an empty list.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情里的推荐商品列表.
 */
@HttpInlet(Conn.COMMENT_GOOD_LIST)
public class GoodRecommendListPost extends BaseAsyPostForm<GoodRecommendListPost.Info> {

    public String goods_id;

    public GoodRecommendListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // Here result is read as an array, not as an object as in the detail post.
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            Good good = new Good();
            good.goods_id = result.optJSONObject(i).optString("goods_id");
            good.title = result.optJSONObject(i).optString("title");
            good.price = result.optJSONObject(i).optString("price");
            info.list.add(good);
        }
        return info;
    }

    /**
     * Inner class: parser creates each Good and supplies the enclosing instance.
     */
    public class Good {
        public String goods_id;
        public String title;
        public String price;
    }

    public class Info {
        public List<Good> list = new ArrayList<>();
    }
}
