/*
 * Sends a bank card's bank name, owner and number to the card-create endpoint; reading the reply
 * is left wholly to BaseModle.parse.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.BANK_CARD_CREATE)
public class AddBankCardPost extends BaseAsyPostForm<BaseModle> {

    public String card_bank_name;
    public String card_bank_owner;
    public String card_number;

    public AddBankCardPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return BaseModle.parse(t);
    }
}
