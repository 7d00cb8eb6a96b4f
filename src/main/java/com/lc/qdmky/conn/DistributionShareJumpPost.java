/*
 * Maps the jump answer onto Invoke with Gson. A missing data is replaced with an empty
 * Invoke.Data, so callers reading is_open or app_click never meet a null data object.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.Invoke;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Where the member's distribution entry leads (is_open, app_click). Used by MineDistribuAdapter,
 * HomeSingleCommonTabGridAdapter and MessageNoticeView.
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPostForm<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    @Override
    protected Invoke parser(JSONObject t) throws Exception {
        super.parser(t);
        Invoke invoke = new Gson().fromJson(t.toString(), Invoke.class);
        if (invoke.data == null) {
            // Invoke.Data is a static nested class, so no enclosing Invoke instance is needed
            // here.
            invoke.data = new Invoke.Data();
        }
        return invoke;
    }
}
