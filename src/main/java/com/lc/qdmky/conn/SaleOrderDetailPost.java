/*
 * Loads one seller order by order_attach_id and maps the full JSON answer onto
 * SaleOrderDetailModel with Gson, whatever the code.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.SaleOrderDetailModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One of the seller's orders.
 */
@HttpInlet(Conn.SALE_ORDER_DETAILS)
public class SaleOrderDetailPost extends BaseAsyPostForm<SaleOrderDetailModel> {

    public String order_attach_id;

    public SaleOrderDetailPost(AsyCallBack<SaleOrderDetailModel> back) {
        super(back);
    }

    @Override
    protected SaleOrderDetailModel parser(JSONObject t) throws Exception {
        super.parser(t);
        // Gson builds the model from the JSON text of t; absent keys keep their field defaults.
        return new Gson().fromJson(t.toString(), SaleOrderDetailModel.class);
    }
}
