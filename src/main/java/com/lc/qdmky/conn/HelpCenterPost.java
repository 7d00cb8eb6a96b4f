/*
 * Fetches the help center and maps the whole JSON answer onto HelpCenterList with Gson.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.HelpCenterList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPostForm<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> back) {
        super(back);
    }

    @Override
    protected HelpCenterList parser(JSONObject t) throws Exception {
        super.parser(t);
        // Unlike AchieveListPost, this has no code check: the parsed model is returned for every
        // answer.
        return new Gson().fromJson(t.toString(), HelpCenterList.class);
    }
}
