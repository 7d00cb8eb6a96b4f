package com.lc.qdmky.entity;

/**
 * Answer of share/jumpSign (DistributionShareJumpPost), read by Gson: where a tap on a distribution
 * entry leads. data is never null.
 */
public class Invoke {

    public String code;
    public String message;
    public Data data = new Data();

    public static class Data {
        /** "1": distribution is open. */
        public String is_open;
        /** "form", "speaker", "UnderReview" or "appointSpeaker". */
        public String app_click;
    }
}
