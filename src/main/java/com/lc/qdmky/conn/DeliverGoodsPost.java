package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Ships the order's goods (order_goods_id, comma separated) with the express company's code and the
 * tracking number. The answer is handed on for every code.
 */
@HttpInlet(Conn.SALE_ORDER_DELIVER_GOODS)
public class DeliverGoodsPost extends BaseAsyPostForm<BaseModle> {

    public String order_id;
    public String order_attach_id;
    public String order_goods_id;
    public String express_number;
    public String express_value;

    public DeliverGoodsPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
