/*
 * Posts a lottery draw and turns the answer into an Info holding the server's message and the
 * drawn prize_id, or null when the code is not 0.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽奖: the server picks the prize. A code other than 0 goes to onFail with the server's message.
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {

    public String activity_id;
    public String update_time;

    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // optInt gives 0 when "code" is absent, so a body with no code is read as success.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        info.message = t.optString("message");
        info.prize_id = t.optJSONObject("result").optString("prize_id");
        return info;
    }

    public class Info {
        public String message;
        public String prize_id;
    }
}
