/*
 * Sends the endorser application form and keeps only the reply's code and message; the token from
 * BaseAsyPostForm.getParams ties the application to the member.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies to become an endorser (distributor). sex: "1" 男, "2" 女, empty = not chosen.
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_APPLY)
public class DistributionBecomePost extends BaseAsyPostForm<Info> {

    public String real_name;
    public String phone;
    /**
     * Sent empty when the user picked no sex.
     */
    public String sex;
    public String address;
    public String id_card;
    public String wechat_no;

    public DistributionBecomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
