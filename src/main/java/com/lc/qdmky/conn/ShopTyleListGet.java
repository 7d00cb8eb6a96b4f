/*
 * Fetches the store's main categories and wraps them as ClassilyItem entries (id and title) in one
 * ClassilyTabItem's list, in the answer's order.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.ClassilyItem;
import com.lc.qdmky.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The store's main categories (主营项目).
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ShopTyleListGet extends BaseAsyPostForm<ClassilyTabItem> {

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        // The answer's code is not looked at; any body gives a tab item.
        ClassilyTabItem tabItem = new ClassilyTabItem();
        JSONArray result = t.optJSONArray("result");
        // Without a result array a tab item with nothing added comes back, never null.
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                ClassilyItem item = new ClassilyItem();
                item.id = object.optString("id");
                item.title = object.optString("title");
                tabItem.list.add(item);
            }
        }
        return tabItem;
    }
}
