package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.entity.KtxBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's withdrawable (settled) commission. A code other than "0" fails with the server's
 * message.
 */
@HttpInlet(Conn.CLOSE_BROKERAGE)
public class CloseBrokeragePost extends BaseAsyPostForm<KtxBean> {

    public CloseBrokeragePost(AsyCallBack<KtxBean> back) {
        super(back);
    }

    @Override
    protected KtxBean parser(JSONObject t) throws Exception {
        super.parser(t);
        KtxBean bean = new Gson().fromJson(t.toString(), KtxBean.class);
        return "0".equals(bean.code) ? bean : null;
    }
}
