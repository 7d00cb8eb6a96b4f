package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.AchieveListModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of achievement orders. type: "1" all settled, "2" this month done, "3" this month
 * pending; time_range "yyyy-MM" or "". A code other than "0" fails with the server's message.
 */
@HttpInlet(Conn.ACHIEVEMENT_LIST)
public class AchieveListPost extends BaseAsyPostForm<AchieveListModel> {

    public int page = 1;
    public String products_id;
    public String time_range;
    public String type;

    public AchieveListPost(AsyCallBack<AchieveListModel> back) {
        super(back);
    }

    @Override
    protected AchieveListModel parser(JSONObject t) throws Exception {
        super.parser(t);
        AchieveListModel model = new Gson().fromJson(t.toString(), AchieveListModel.class);
        return "0".equals(model.code) ? model : null;
    }
}
