package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Reports a completed share of the prize draw; the server gives one more draw for it.
 */
@HttpInlet(Conn.LOTTERY_SHARE)
public class LotterySharePost extends BaseAsyPostForm<Info> {

    public LotterySharePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
