package com.lc.qdmky.conn;

import com.lc.qdmky.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;

import org.json.JSONObject;

import java.util.Map;

/**
 * Base of every post: the form goes to Conn.SERVICE + the post's path with the user's token. The
 * system property "qdmky.server" (for example http://127.0.0.1:8080/) replaces the host Conn.HTTP.
 */
public abstract class BaseAsyPostForm<T> extends AsyPostForm<T> {

    private String token;

    public BaseAsyPostForm(AsyCallBack<T> back) {
        super(back);
    }

    /** Sends this token instead of the saved one. */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected T parser(JSONObject t) throws Exception {
        return null;
    }

    @Override
    protected String getUrl() {
        String url = Conn.SERVICE + super.getUrl();
        String server = System.getProperty("qdmky.server");
        return server == null ? url : url.replace(Conn.HTTP, server);
    }

    @Override
    protected Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        params.put("token", token != null ? token : BaseApplication.BasePreferences.getToken());
        return params;
    }
}
