package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's logo for shares. Callers read the logo URL from message, so the parser puts the
 * answer's result there.
 */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyPostForm<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("result");
        return info;
    }

    public class Info {
        public int code;
        public String message;
    }
}
