/*
 * Fetches the comments of one goods and flattens each into a single display string, dropping every
 * other comment field. A code other than 0 makes parser return null instead of an Info.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情里的评论列表: "nickname：content" per comment.
 */
@HttpInlet(Conn.GOODDETAIL_COMMENT_LIST)
public class GoodCommentListPost extends BaseAsyPostForm<GoodCommentListPost.Info> {

    public String goods_id;

    public GoodCommentListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray data = t.optJSONObject("result").optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            // The joiner is a full-width colon. For example, nickname "a" and content "ok" give
            // "a：ok"; a missing key leaves its side empty.
            info.list.add(data.optJSONObject(i).optString("nickname") + "：" + data.optJSONObject(i).optString("content"));
        }
        return info;
    }

    public class Info {
        public List<String> list = new ArrayList<>();
    }
}
