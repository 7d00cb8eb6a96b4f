/*
 * Requests a page of goods shown after payment, filtered by two "0"/"1" flags, and parses it with
 * the same GoodSearchListPost.goodList used for goods searches.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the goods promoted after a payment.
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {

    /**
     * First page is 1.
     */
    public int page = 1;
    /** "0" or "1". */
    public String is_distribution;
    /** "0" or "1". */
    public String is_distributor;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        // The answer goes to goodList whatever its code.
        return GoodSearchListPost.goodList(t);
    }
}
