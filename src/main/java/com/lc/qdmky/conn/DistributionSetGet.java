/*
 * Reads the endorsement-form settings into flat int fields, one display flag and one require flag
 * per form row: real name, phone, sex, address, ID card and WeChat number. When result is missing,
 * every flag stays 0, the same as a 0 sent by the server. Callers therefore cannot tell an absent
 * setting from one switched off.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The endorsement form's settings: which rows are shown (*_display) and which must be filled
 * (*_require), 1 = yes.
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME)
public class DistributionSetGet extends BaseAsyPostForm<DistributionSetGet.Info> {

    public DistributionSetGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // optInt gives 0 for a missing key or a value that cannot be read as a number. It
            // accepts a numeric string, so "1" sent as text still yields 1.
            info.real_name_display = result.optInt("real_name_display");
            info.real_name_require = result.optInt("real_name_require");
            info.phone_display = result.optInt("phone_display");
            info.phone_require = result.optInt("phone_require");
            info.sex_display = result.optInt("sex_display");
            info.sex_require = result.optInt("sex_require");
            info.address_display = result.optInt("address_display");
            info.address_require = result.optInt("address_require");
            info.id_card_display = result.optInt("id_card_display");
            info.id_card_require = result.optInt("id_card_require");
            info.wechat_no_display = result.optInt("wechat_no_display");
            info.wechat_no_require = result.optInt("wechat_no_require");
        }
        return info;
    }

    /**
     * Inner class: each instance needs an enclosing DistributionSetGet, which parser supplies.
     */
    public class Info {
        public int code;
        public int real_name_display;
        public int real_name_require;
        public int phone_display;
        public int phone_require;
        public int sex_display;
        public int sex_require;
        public int address_display;
        public int address_require;
        public int id_card_display;
        public int id_card_require;
        public int wechat_no_display;
        public int wechat_no_require;
    }
}
