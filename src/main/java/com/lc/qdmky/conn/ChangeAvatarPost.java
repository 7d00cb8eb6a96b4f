/*
 * Sends the chosen image file to the avatar update endpoint and keeps only the code and message of
 * the reply.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads the member's new avatar picture (multipart).
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {

    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // Any result in the reply is not read; callers get code and message only.
        return info;
    }
}
