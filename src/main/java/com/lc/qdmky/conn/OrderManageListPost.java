package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.OrderManageListModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the seller's orders, filtered by status, is_appoint and keywords.
 */
@HttpInlet(Conn.ORDER_MANAGEMENT_ORDER_LIST)
public class OrderManageListPost extends BaseAsyPostForm<OrderManageListModel> {

    public int page = 1;
    /** "" all, or one order status "0".."6". */
    public String status;
    public String is_appoint;
    public String keywords;

    public OrderManageListPost(AsyCallBack<OrderManageListModel> back) {
        super(back);
    }

    @Override
    protected OrderManageListModel parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), OrderManageListModel.class);
    }
}
