/*
 * Asks for the newest app version for the given platform type and returns its code, versionCode,
 * version_name and content.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The newest version of the app: result is its versionCode.
 */
@HttpInlet(Conn.VERSION_NUMBER)
public class UpdataGet extends BaseAsyPostForm<UpdataGet.Info> {

    public String type = "android";

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // super.parser is skipped here; the fields are read straight from the top level of the
        // answer.
        Info info = new Info();
        info.code = t.optInt("code");
        info.result = t.optInt("result");
        info.version_name = t.optString("version_name");
        info.content = t.optString("content");
        return info;
    }

    public class Info {
        public int code;
        public int result;
        public String version_name;
        public String content;
    }
}
