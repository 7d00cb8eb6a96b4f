/*
 * Builds the logistics timeline for one shipment: a status, the carrier name and number, then
 * typed rows made from the answer's steps. The typed rows let an adapter draw the first step, the
 * later steps and a closing row differently. The four public fields are filled by the caller;
 * parser reads none of them.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.LogisticsDetailInfo;
import com.lc.qdmky.recycler.item.LogisticsBottomItem;
import com.lc.qdmky.recycler.item.LogisticsMiddleItem;
import com.lc.qdmky.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPostForm<LogisticsDetailInfo> {

    public String express_number;
    public String express_value;
    public String order_id;
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            //200 查到物流
            info.status = result.optInt("status");
            info.express_name = result.optString("express_name");
            info.express_number = result.optString("express_number");
            JSONArray data = result.optJSONArray("list");
            // The newest step is the top row, the others middle rows; the foot row closes the list.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject step = data.optJSONObject(i);
                // Only index 0 becomes a top item. For example, three steps give Top, Middle,
                // Middle, and the bottom row is then appended after the loop.
                if (i == 0) {
                    LogisticsTopItem item = new LogisticsTopItem();
                    item.time = step.optString("time");
                    item.context = step.optString("context");
                    info.list.add(item);
                } else {
                    LogisticsMiddleItem item = new LogisticsMiddleItem();
                    item.time = step.optString("time");
                    item.context = step.optString("context");
                    info.list.add(item);
                }
            }
            // The bottom row is added only when at least one step exists. An empty or missing list
            // therefore leaves info.list empty, with no lone footer.
            if (!info.list.isEmpty()) {
                info.list.add(new LogisticsBottomItem());
            }
        }
        return info;
    }
}
