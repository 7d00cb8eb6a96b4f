package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.MineModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The "mine" page of the logged-in member (logged out: the empty page).
 */
@HttpInlet(Conn.INLET_MEMBER_MY_LIST)
public class MyPost extends BaseAsyPostForm<MineModle> {

    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject t) throws Exception {
        super.parser(t);
        return new Gson().fromJson(t.toString(), MineModle.class);
    }
}
