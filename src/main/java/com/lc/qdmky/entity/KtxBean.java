package com.lc.qdmky.entity;

/**
 * The withdrawable (settled) commission, read by Gson: data is the amount, e.g. "123.45".
 */
public class KtxBean {
    public String code;
    public String message;
    public String data;
}
