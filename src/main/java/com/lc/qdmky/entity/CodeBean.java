/*
 * Holds a code, url, result and message, all as strings.
 */
package com.lc.qdmky.entity;

public class CodeBean {

    /**
     * code : 1
     */

    public String code;
    public String url;
    public String result;
    public String message;
}
