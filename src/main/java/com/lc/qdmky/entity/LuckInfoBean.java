package com.lc.qdmky.entity;

/**
 * A lucky draw's page. code is a String ("0" = still to be drawn).
 */
public class LuckInfoBean {

    public String code;
    public String message;
    public Result result;

    public static class Result {
        /**
         * lottery_time : 2099-12-31 20:00:00
         */
        public String lottery_time;
    }
}
