/*
 * Fetches one page of the member's after-sale goods and maps the whole reply with Gson into
 * AfterSalesList, with no check of the code.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.AfterSalesList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's after-sale (refund / return) goods, one page at a time.
 */
@HttpInlet(Conn.AFTER_SALES)
public class AfterSalesPost2 extends BaseAsyPostForm<AfterSalesList> {

    /**
     * Pages start at 1; raise it to load further pages.
     */
    public int page = 1;

    public AfterSalesPost2(AsyCallBack<AfterSalesList> back) {
        super(back);
    }

    @Override
    protected AfterSalesList parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), AfterSalesList.class);
    }
}
