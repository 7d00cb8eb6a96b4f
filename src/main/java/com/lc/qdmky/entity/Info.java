package com.lc.qdmky.entity;

/**
 * The plain answer of a post: code (0 = done), message, and data when the answer carries a result.
 */
public class Info {

    public int code;
    public String message;
    public Data data;

    public class Data {
        public String address_id;
    }
}
