/*
 * Fetches one page of notices and maps the whole answer onto Info with Gson, handing it on only
 * when its code is 0.
 */
package com.lc.qdmky.conn;

import com.google.gson.Gson;
import com.lc.qdmky.recycler.item.MessageNoticeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * One page of the member's notices, newest first.
 */
@HttpInlet(Conn.MESSAGE_LIST)
public class MessageListPost extends BaseAsyPostForm<MessageListPost.Info> {

    public int page = 1;

    public MessageListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Gson().fromJson(t.toString(), Info.class);
        // Gson leaves a missing "code" at 0, so such a body passes; any other code yields null.
        return info.code == 0 ? info : null;
    }

    public static class Info {
        public int code;
        public Result result;
    }

    /**
     * Gson fills these by field name from the result object; data stays null if that key is
     * absent.
     */
    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public List<MessageNoticeItem> data;
    }
}
