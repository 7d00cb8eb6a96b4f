package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.LuckInfoBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A lucky draw's page: code "0" while it is still to be drawn, with its lottery_time; otherwise the
 * message tells why (e.g. the draw is over).
 */
@HttpInlet(Conn.LUCKDRAW_INFO)
public class LuckDrawInfoPost extends BaseAsyPostForm<LuckInfoBean> {

    public String luck_draw_id;

    public LuckDrawInfoPost(AsyCallBack<LuckInfoBean> back) {
        super(back);
    }

    @Override
    protected LuckInfoBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), LuckInfoBean.class);
    }
}
