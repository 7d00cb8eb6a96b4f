package com.lc.qdmky.entity;

import org.json.JSONObject;

/**
 * Shared code and message. code is a String, so compare it with equals, not ==.
 */
public class BaseModle {
    /**
     * code : 1
     * message : 验证码已发送,请注意查收
     */

    public String code;
    public String message;

    /** The code and message of a server answer. */
    public static BaseModle parse(JSONObject t) {
        BaseModle modle = new BaseModle();
        modle.code = t.optString("code");
        modle.message = t.optString("message");
        return modle;
    }
}
