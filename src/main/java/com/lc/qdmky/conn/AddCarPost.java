/*
 * Sends goods_id and number to the cart-add endpoint under the saved token; BaseModle.parse alone
 * reads the reply.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车添加商品
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPostForm<BaseModle> {

    public String goods_id;
    /**
     * One piece unless the caller changes it.
     */
    public int number = 1;

    public AddCarPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
