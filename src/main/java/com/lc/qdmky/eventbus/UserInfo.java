package com.lc.qdmky.eventbus;

/**
 * The account changed. state: 1 profile changed, 2 logged in, 8 logged out; token is the account's
 * token.
 */
public class UserInfo {
    public int state;
    public String token;
}
