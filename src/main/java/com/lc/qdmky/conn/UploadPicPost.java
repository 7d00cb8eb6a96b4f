/*
 * Posts the files in picArr and, on code 0, returns the URLs the server gave them as one
 * comma-separated string; any other code gives null.
 */
package com.lc.qdmky.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    /**
     * Starts empty; files are added to it before the request.
     */
    public List<File> picArr = new ArrayList<>();

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") == 0) {
            Info info = new Info();
            //上传后的地址,多张以逗号隔开
            info.fileurl = t.optJSONObject("result").optString("fileurl");
            return info;
        }
        return null;
    }

    public class Info {
        public String fileurl;
    }
}
