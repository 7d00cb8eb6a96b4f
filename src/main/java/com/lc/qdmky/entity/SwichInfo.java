package com.lc.qdmky.entity;

/**
 * The server's feature switches (BaseApplication.swichInfo). is_balance "1" shows the account
 * balance on the earnings screen; it is never null.
 */
public class SwichInfo {

    public String is_balance = "0";
}
