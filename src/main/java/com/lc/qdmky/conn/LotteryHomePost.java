/*
 * Reads the lottery activity into Info: its id, update time and title, the winners list and the
 * prizes list, each kept in server order. A code other than 0 makes parser return null. Record and
 * Prize are static nested classes, so they can be built without an Info, while Info is an inner
 * class created in parser.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖活动: the title, the winners and the prizes of the grid. A code other than 0 (no activity)
 * goes to onFail.
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPostForm<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        Info info = new Info();
        info.activity_id = result.optString("activity_id");
        info.update_time = result.optString("update_time");
        info.title = result.optString("title");
        JSONArray records = result.optJSONArray("lottery_record");
        // A missing lottery_record leaves the winners list empty. Each entry keeps only the
        // winner's nickname and the prize title.
        for (int i = 0; records != null && i < records.length(); i++) {
            Record record = new Record();
            record.nickname = records.optJSONObject(i).optString("nickname");
            record.title = records.optJSONObject(i).optString("title");
            info.lottery_record.add(record);
        }
        JSONArray prizes = result.optJSONArray("lottery_prize");
        // Prizes keep server order, so eight prizes land at indexes 0 to 7 in the order sent. A
        // missing lottery_prize leaves the list empty.
        for (int i = 0; prizes != null && i < prizes.length(); i++) {
            Prize prize = new Prize();
            prize.prize_id = prizes.optJSONObject(i).optString("prize_id");
            prize.title = prizes.optJSONObject(i).optString("title");
            prize.file = prizes.optJSONObject(i).optString("file");
            info.lottery_prize.add(prize);
        }
        return info;
    }

    /** 中奖记录 */
    public static class Record {
        public String nickname;
        public String title;
    }

    /** 奖品 */
    public static class Prize {
        public String prize_id;
        public String title;
        public String file;
    }

    public class Info {
        public String activity_id;
        public String update_time;
        public String title;
        /**
         * Both lists start empty, so they are not null on an Info that parser returns.
         */
        public List<Record> lottery_record = new ArrayList<>();
        public List<Prize> lottery_prize = new ArrayList<>();
    }
}
