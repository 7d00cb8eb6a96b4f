/*
 * Requests a team page with three optional sort keys and maps the full answer onto MyTeamBean
 * through Gson, whatever its code.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.MyTeamBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the member's team. order_sum, register_time, next_sum: "asc", "desc" or "" (no sort).
 */
@HttpInlet(Conn.MY_TEAM)
public class MyTeamPost extends BaseAsyPostForm<MyTeamBean> {

    public int page = 1;
    public String order_sum;
    public String register_time;
    public String next_sum;

    public MyTeamPost(AsyCallBack<MyTeamBean> back) {
        super(back);
    }

    @Override
    protected MyTeamBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Keys Gson does not find in the answer leave the bean's fields at their defaults.
        return new Gson().fromJson(t.toString(), MyTeamBean.class);
    }
}
