/*
 * Maps the whole answer onto ExpressCompanyModel with Gson. Fields absent from the JSON stay null,
 * and no default object is filled in afterwards.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.ExpressCompanyModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The express companies whose name holds the keyword.
 */
@HttpInlet(Conn.EXPRESS_LIST)
public class ExpressListPost2 extends BaseAsyPostForm<ExpressCompanyModel> {

    /** "" = every company. */
    public String keyword;

    public ExpressListPost2(AsyCallBack<ExpressCompanyModel> back) {
        super(back);
    }

    @Override
    protected ExpressCompanyModel parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), ExpressCompanyModel.class);
    }
}
