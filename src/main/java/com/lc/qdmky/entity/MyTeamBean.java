package com.lc.qdmky.entity;

import java.util.List;

/**
 * One page of the member's team (my/team), read by Gson.
 */
public class MyTeamBean {
    public String code;
    public String message;
    public Data data;

    public static class Data {
        public int current_page;
        public int last_page;
        public int total;
        public List<DataBean> data;

        public static class DataBean {
            public String avatar;
            public String nickname;
            public String register_time;
            /** Boxes ordered. */
            public String order_sum;
            /** Size of the member's own group. */
            public String next_sum;
        }
    }
}
