package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.OrderListBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the member's orders found by keyword, of one distribution_type.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderSearchPost2 extends BaseAsyPostForm<OrderListBean> {

    public int page = 1;
    public String keyword;
    public String distribution_type;
    /** The order type the found goods rows open (MyOrderGoodView); the search never changes it. */
    public String status = "1";

    public OrderSearchPost2(AsyCallBack<OrderListBean> back) {
        super(back);
    }

    @Override
    protected OrderListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), OrderListBean.class);
    }
}
