/*
 * Asks for the sales summary and maps the whole JSON answer onto MyArchieveBean with Gson; there
 * is no code check, so the caller gets a bean on any answer.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.MyArchieveBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's sales summary (我的业绩).
 */
@HttpInlet(Conn.MY_ARCHIEVEMENT)
public class MyArchievePost extends BaseAsyPostForm<MyArchieveBean> {

    public MyArchievePost(AsyCallBack<MyArchieveBean> back) {
        super(back);
    }

    @Override
    protected MyArchieveBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), MyArchieveBean.class);
    }
}
