/*
 * Fetches the child regions of one parent and turns each into an ExpressAddressItem with id, name
 * and the requested level, collected in Info.list.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions under parent_id ("0" = the provinces). type is the level asked for (1 province,
 * 2 city, 3 area, 4 street) and is given to every item of the answer.
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_STREET)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {

    /**
     * Not read from the answer: parser stamps this value on every item, so it must be set before
     * the answer is parsed.
     */
    public int type;
    public String parent_id;

    public ProvineCityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONArray result = t.optJSONArray("result");
        // Without a "result" array the list stays empty rather than null.
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                ExpressAddressItem item = new ExpressAddressItem();
                item.type = type;
                item.id = object.optString("id");
                item.name = object.optString("name");
                info.list.add(item);
            }
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * Created with the Info, so callers can iterate it even when the answer had no regions.
         */
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
