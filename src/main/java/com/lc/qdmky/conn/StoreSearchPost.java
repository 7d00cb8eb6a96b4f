/*
 * Searches stores by keyword and, when the code is 0, turns each hit into one display line of
 * title and address; other codes give null.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺搜索: the stores whose name or address holds the keyword.
 */
@HttpInlet(Conn.STORE_SEARCH)
public class StoreSearchPost extends BaseAsyPostForm<StoreSearchPost.Info> {

    public String keyword;

    public StoreSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray result = t.optJSONArray("result");
        // A missing result array gives an empty list.
        for (int i = 0; result != null && i < result.length(); i++) {
            // Two spaces join the fields: title "A" and address "B" give "A  B"; a missing address
            // leaves "A  " with trailing spaces.
            info.list.add(result.optJSONObject(i).optString("title") + "  " + result.optJSONObject(i).optString("address"));
        }
        return info;
    }

    public class Info {
        /** "name  address" of each store found. */
        public List<String> list = new ArrayList<>();
    }
}
