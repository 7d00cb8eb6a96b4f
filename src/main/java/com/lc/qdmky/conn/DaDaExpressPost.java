/*
 * Fetches the live delivery of one order attachment: the courier's name, phone, status and
 * position, the seller's and the receiver's positions, and the list of status steps. The reply is
 * read by hand into Info; a non-zero code or a missing result gives null.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@HttpInlet(Conn.EXPRESS_DADAEXPRESS)
public class DaDaExpressPost extends BaseAsyPostForm<DaDaExpressPost.Info> {

    public String order_attach_id;

    public DaDaExpressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        //骑手
        info.transporterName = result.optString("transporterName");
        info.transporterPhone = result.optString("transporterPhone");
        info.statusMsg = result.optString("statusMsg");
        // optDouble gives NaN for a missing key, so check each coordinate with Double.isNaN before
        // putting it on a map.
        info.transporterLat = result.optDouble("transporterLat");
        info.transporterLng = result.optDouble("transporterLng");
        //商家
        info.supplierLat = result.optDouble("supplierLat");
        info.supplierLng = result.optDouble("supplierLng");
        //收货地址
        info.address_lat = result.optDouble("address_lat");
        info.address_lng = result.optDouble("address_lng");
        //配送状态记录
        JSONArray list = result.optJSONArray("list");
        // The null check sits in the loop condition, so a missing list leaves info.list empty
        // rather than failing.
        for (int i = 0; list != null && i < list.length(); i++) {
            State state = new State();
            state.statusMsg = list.optJSONObject(i).optString("statusMsg");
            state.time = list.optJSONObject(i).optString("time");
            info.list.add(state);
        }
        return info;
    }

    /**
     * Not static, so an Info can only be made through a DaDaExpressPost instance, as parser does.
     */
    public class Info {
        public String transporterName;
        public String transporterPhone;
        public String statusMsg;
        public double transporterLat;
        public double transporterLng;
        public double supplierLat;
        public double supplierLng;
        public double address_lat;
        public double address_lng;
        public List<State> list = new ArrayList<>();
    }

    /** One step of the delivery. */
    public static class State {
        public String statusMsg;
        /**
         * Kept as the server's text.
         */
        public String time;
    }
}
