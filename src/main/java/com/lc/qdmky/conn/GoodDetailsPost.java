/*
 * Reads one goods' details into Info: title, price, cover file, the picture list, shelf state,
 * type and collect flag. Two server values are turned into booleans here, so callers test upper
 * and is_collect instead of raw strings or ints.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailsPost.Info> {

    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Any other code (an unknown goods) goes to onFail with the server's message.
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        Info info = new Info();
        info.title = result.optString("title");
        info.price = result.optString("price");
        info.file = result.optString("file");
        JSONArray picture = result.optJSONArray("picture");
        // Picture URLs keep server order. A missing picture array leaves the list empty.
        for (int i = 0; picture != null && i < picture.length(); i++) {
            info.picture.add(picture.optString(i));
        }
        // Only the exact string "1" counts as on sale. optString renders a numeric 1 as "1" as
        // well, while 0, "" or a missing key give false.
        info.upper = "1".equals(result.optString("shelf_state"));
        info.type = result.optString("type");
        // optInt reads both 1 and "1" as 1. Any other value, 2 included, makes is_collect false.
        info.is_collect = result.optInt("is_collect") == 1;
        return info;
    }

    public class Info {
        public String title;
        public String price;
        public String file;
        public List<String> picture = new ArrayList<>();
        /** On sale; false: taken off the shelf. */
        public boolean upper;
        /** "" plain goods, "group" group buying, "cut" bargain. */
        public String type;
        public boolean is_collect;
    }
}
