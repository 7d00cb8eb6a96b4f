/*
 * Sends goods_id and number to the cart endpoint used without login; the reply is read by
 * BaseModle.parse alone.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录，添加商品进入购物车
 */
@HttpInlet(Conn.ADD_CAR_NOLOGIN)
public class AddCarNoLoginPost extends BaseAsyPostForm<BaseModle> {

    public String goods_id;
    /**
     * Defaults to one piece; set it before execute to add more.
     */
    public int number = 1;

    public AddCarNoLoginPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
