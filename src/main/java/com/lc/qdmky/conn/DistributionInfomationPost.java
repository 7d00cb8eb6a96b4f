/*
 * Maps the whole answer onto DistriInfomationList with Gson. It then makes sure data is non-null,
 * so callers can read data's fields without a null check.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.DistriInfomationList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's distributor record (cur null: not a distributor).
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject t) throws Exception {
        super.parser(t);
        DistriInfomationList list = new Gson().fromJson(t.toString(), DistriInfomationList.class);
        if (list.data == null) {
            // DataBean is an inner class, so it must be created through the list instance. Its
            // fields stay at their Java defaults.
            list.data = list.new DataBean();
        }
        return list;
    }
}
