/*
 * Reads the points-task page: the avatar and eight named tasks, each turned by task into a Task
 * with its points and a done flag. A code other than 0 returns null. A task key missing from
 * result still yields a Task, with 0 points and not done, so all eight fields are set on any
 * returned Info.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分任务: the member's avatar and, per task, its points and whether it is done.
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPostForm<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        Info info = new Info();
        info.avatar = result.optString("avatar");
        info.wsgrxx = task(result, "wsgrxx");
        info.bdsjh = task(result, "bdsjh");
        info.bddsfzh = task(result, "bddsfzh");
        info.shopping = task(result, "shopping");
        info.sign = task(result, "sign");
        info.comment = task(result, "comment");
        info.share = task(result, "share");
        info.browse = task(result, "browse");
        return info;
    }

    private Task task(JSONObject result, String key) {
        JSONObject object = result.optJSONObject(key);
        Task task = new Task();
        // object is null when the key is absent or not a JSON object, giving 0 points.
        task.integral = object == null ? 0 : object.optInt("integral");
        // Only the exact string "1" marks a task done; a numeric 1 also reads as "1" through
        // optString. Values 0 and 2, or a missing key, give false.
        task.complete = object != null && "1".equals(object.optString("complete"));
        return task;
    }

    public class Task {
        public int integral;
        public boolean complete;
    }

    public class Info {
        public String avatar;
        public Task wsgrxx, bdsjh, bddsfzh, shopping, sign, comment, share, browse;
    }
}
