package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Signs the member up for a lucky draw. The caller reads the message whatever the code.
 */
@HttpInlet(Conn.LUCK_DRAW_SIGN)
public class LuckSignPost extends BaseAsyPostForm<BaseModle> {

    public String luck_draw_id;

    public LuckSignPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
