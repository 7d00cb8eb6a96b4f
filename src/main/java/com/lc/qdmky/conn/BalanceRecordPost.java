/*
 * Requests a page of the balance record with page, type and month, and builds an Info by hand from
 * the reply's result: the page numbers and one Record per entry of result.data. A non-zero code
 * gives null instead of an Info. BalanceRecordAdapter shows the Records and reads Record.type for
 * the sign.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the balance record. type: "" all, "1" income, "2" expenditure, "3" refund; month
 * "yyyy-MM" or "" for every month.
 */
@HttpInlet(Conn.BALANCE_RECORD)
public class BalanceRecordPost extends BaseAsyPostForm<BalanceRecordPost.Info> {

    public int page = 1;
    /**
     * Both filters start empty, so an unchanged post asks for every type in every month.
     */
    public String type = "";
    public String month = "";

    public BalanceRecordPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int current_page;
        /**
         * Compare with current_page to see whether more pages remain: current_page 2 with
         * last_page 3 leaves one.
         */
        public int last_page;
        /**
         * Starts empty, so an empty data array still gives an empty list, not null.
         */
        public List<Record> list = new ArrayList<>();
    }

    public static class Record {
        public String title;
        public String money;
        public String type;
        public String create_time;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt gives 0 when code is missing, so a reply without a code passes this check.
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        Info info = new Info();
        info.current_page = result.optInt("current_page");
        info.last_page = result.optInt("last_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            Record record = new Record();
            // optString gives "" for a missing key, so a record never holds null fields.
            record.title = object.optString("title");
            record.money = object.optString("money");
            record.type = object.optString("type");
            record.create_time = object.optString("create_time");
            info.list.add(record);
        }
        return info;
    }
}
