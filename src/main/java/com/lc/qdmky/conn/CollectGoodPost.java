/*
 * Sends goods_id to collect the goods as a favourite; the reply is read by BaseModle.parse alone.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品收藏
 */
@HttpInlet(Conn.COLLECT_GOOD)
public class CollectGoodPost extends BaseAsyPostForm<BaseModle> {

    public String goods_id;

    public CollectGoodPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
