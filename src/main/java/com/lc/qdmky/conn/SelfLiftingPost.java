/*
 * Lists the entries for one store_id: each element of the answer's result array becomes a
 * SelfLiftingItem with id, name and phone.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@HttpInlet(Conn.SELF_LIFTING_LIST)
public class SelfLiftingPost extends BaseAsyPostForm<List<SelfLiftingItem>> {

    public String store_id;

    public SelfLiftingPost(AsyCallBack<List<SelfLiftingItem>> back) {
        super(back);
    }

    @Override
    protected List<SelfLiftingItem> parser(JSONObject t) throws Exception {
        super.parser(t);
        List<SelfLiftingItem> list = new ArrayList<>();
        JSONArray result = t.optJSONArray("result");
        // The null check sits in the loop condition, so a missing array yields an empty list,
        // never null.
        for (int i = 0; result != null && i < result.length(); i++) {
            SelfLiftingItem item = new SelfLiftingItem();
            // optJSONObject(i) is looked up afresh for each field; all three reads hit the same
            // entry.
            item.id = result.optJSONObject(i).optString("id");
            item.name = result.optJSONObject(i).optString("name");
            item.phone = result.optJSONObject(i).optString("phone");
            list.add(item);
        }
        return list;
    }
}
