/*
 * Asks with the paid order's trade number whether the member is now a distributor, and returns
 * code, message and is_distributor. is_distributor stays null when the reply has no result, so
 * callers must check it before comparing.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.IsBecomeModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * After a payment: whether the paid order (out_trade_no) made the member a distributor.
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_QUERY_POINT)
public class DistributionBecome extends BaseAsyPostForm<IsBecomeModel> {

    public String out_trade_no;

    public DistributionBecome(AsyCallBack<IsBecomeModel> back) {
        super(back);
    }

    @Override
    protected IsBecomeModel parser(JSONObject t) throws Exception {
        super.parser(t);
        IsBecomeModel model = new IsBecomeModel();
        model.code = t.optInt("code");
        model.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // Kept as the server's string, unconverted.
            model.is_distributor = result.optString("is_distributor");
        }
        return model;
    }
}
