package com.lc.qdmky.entity;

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
}
