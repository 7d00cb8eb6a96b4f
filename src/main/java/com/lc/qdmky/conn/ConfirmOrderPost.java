/*
 * Sends goods_id and number to confirm a group-buy order; BaseModle.parse alone reads the reply.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 拼团，确认订单
 */
@HttpInlet(Conn.CONFIRM_ORDER)
public class ConfirmOrderPost extends BaseAsyPostForm<BaseModle> {

    public String goods_id;
    /**
     * One piece by default.
     */
    public int number = 1;

    public ConfirmOrderPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
