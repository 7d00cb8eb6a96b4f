/*
 * Sends goods_id to start a bargain at once; BaseModle.parse alone reads the reply.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 立即砍价
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPostForm<BaseModle> {

    public String goods_id;

    public CutNowPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
