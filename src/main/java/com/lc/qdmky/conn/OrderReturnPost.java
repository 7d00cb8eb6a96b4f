/*
 * Sends the return details of a refund (how the goods go back, courier or store details, contact
 * and files) and gives back the server's code and message as an Info.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ORDER_RETURN)
public class OrderReturnPost extends BaseAsyPostForm<Info> {

    public String order_goods_refund_id;
    /** "1" by courier, "2" to the store. */
    public String return_type;
    public String express_name;
    public String express_number;
    public String express_value;
    public String take_id;
    public String phone;
    /** The contact address typed for a return to the store. */
    public String address;
    public String return_multiple_file;

    public OrderReturnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // Missing keys give 0 and "", so a body without "code" reads as code 0.
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
