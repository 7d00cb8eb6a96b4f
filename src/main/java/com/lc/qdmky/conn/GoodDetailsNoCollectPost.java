/*
 * Carries goods_id to the uncollect endpoint and returns the answer as a BaseModle built by
 * BaseModle.parse. There are no fields of its own to read from the answer.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品详情，取消收藏
 */
@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class GoodDetailsNoCollectPost extends BaseAsyPostForm<BaseModle> {

    public String goods_id;

    public GoodDetailsNoCollectPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
