/*
 * Builds an Info from the distribution-home answer: the top-level code and message always, and,
 * only when a result object is present, the earnings amounts and the daily list. Parsing also
 * writes into the shared BaseApplication.swichInfo. Any later reader of that switch sees the value
 * from the most recent answer that carried a result.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The distributor's earnings: settled, balance, totals of today and of all time, and the last 7
 * days (index 6 = today). The answer's is_balance switch is kept in BaseApplication.swichInfo.
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {

    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // Written only when result exists. A missing is_balance sets the switch to "0" rather
            // than keeping the old value. A missing result leaves the switch as it was.
            BaseApplication.swichInfo.is_balance = result.optString("is_balance", "0");
            // optString gives "" for an absent key, so each amount is "" rather than null when the
            // server omits it.
            info.close_pro = result.optString("close_pro");
            info.usable_money = result.optString("usable_money");
            info.total_close_brokerage = result.optString("total_close_brokerage");
            info.wait_pro = result.optString("wait_pro");
            info.today_close_pro = result.optString("today_close_pro");
            info.today_wait_pro = result.optString("today_wait_pro");
            JSONArray list = result.optJSONArray("list");
            if (list != null) {
                // Entries are read as strings, so a numeric 12.5 arrives as "12.5". A missing list
                // leaves info.list empty.
                for (int i = 0; i < list.length(); i++) {
                    info.list.add(list.optString(i));
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String close_pro;
        public String usable_money;
        public String total_close_brokerage;
        public String wait_pro;
        public String today_close_pro;
        public String today_wait_pro;
        /**
         * Starts empty, so callers get an empty list, not null, when result or list is absent.
         */
        public List<String> list = new ArrayList<>();
    }
}
