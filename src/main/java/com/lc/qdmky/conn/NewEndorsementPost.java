/*
 * Requests one page of endorsable distribution goods and maps the whole JSON answer onto
 * NewEndorsementBean with Gson, with no check of its code.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.NewEndorsementBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the distribution goods that a member is appointed to endorse.
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class NewEndorsementPost extends BaseAsyPostForm<NewEndorsementBean> {

    /**
     * The page to ask for, 1 being the first.
     */
    public int page = 1;

    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> back) {
        super(back);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), NewEndorsementBean.class);
    }
}
