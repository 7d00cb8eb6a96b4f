/*
 * Reads the customer service contacts and copies the phone, both support contacts and their
 * picture paths from the result object into an Info with the answer's code.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The customer service: hotline phone and two support contacts with their pictures (paths on the
 * media host).
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyPostForm<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Without a result object every field keeps its "" default, so callers never get null
        // strings.
        if (result != null) {
            info.phone = result.optString("phone");
            info.kefu1 = result.optString("kefu1");
            info.kefu2 = result.optString("kefu2");
            // Picture paths are kept as given; building a full URL from them is left to the
            // caller.
            info.kefu1_img = result.optString("kefu1_img");
            info.kefu2_img = result.optString("kefu2_img");
        }
        return info;
    }

    public class Info {
        public int code;
        public String phone = "";
        public String kefu1 = "";
        public String kefu2 = "";
        public String kefu1_img = "";
        public String kefu2_img = "";
    }
}
