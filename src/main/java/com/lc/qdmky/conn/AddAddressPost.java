/*
 * Posts a new delivery address and turns the reply into an Info with code, message and, when a
 * result object is present, the new address_id. The token is added by BaseAsyPostForm.getParams.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Adds a delivery address of the member; the answer carries the new address_id.
 */
@HttpInlet(Conn.ADDRESS_ADD)
public class AddAddressPost extends BaseAsyPostForm<Info> {

    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String location_address;
    /**
     * The coordinates are sent as strings, not numbers.
     */
    public String lat;
    public String lng;
    public String is_default;

    public AddAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without a result object info.data stays unset, so callers must check it before reading
        // address_id; missing keys give 0 for code and "" for message.
        if (result != null) {
            info.data = info.new Data();
            info.data.address_id = result.optString("address_id");
        }
        return info;
    }
}
