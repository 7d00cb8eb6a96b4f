package com.lc.qdmky.eventbus;

/**
 * The member's nickname was changed.
 */
public class MyInfomationChange {
    public String nickname;
}
