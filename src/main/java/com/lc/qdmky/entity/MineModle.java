package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "mine" page (my/index), read by Gson: the JSON keys are the field names.
 */
public class MineModle {

    public Data data = new Data();

    public static class Data {
        public UserInfo userInfo = new UserInfo();
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();
        public List<AssistantData> assistant = new ArrayList<>();
        public Distribution distribution = new Distribution();
        public Encrypt encrypt = new Encrypt();
    }

    public static class UserInfo {
        /** Unread messages, "0" = none. */
        public String information = "0";
        public String avatar;
        public String nickname;
        /** "0" 会员, "1" 运营中心, "2" 业务员. */
        public String identity;
        public String sale_code;
        public String in_state;
    }

    public static class Distribution {
        public String level_pos;
        public String level_title;
        public String distribution_id;
    }

    public static class Encrypt {
        public String parameter;
    }

    /** One order state: key notPay, stayRec, stayTake, stayEval or afterSale. */
    public static class OrderStatData {
        public String key;
        public String count;
        public String img;
        public String title;
    }

    /** One assistant entry: key goodsFoll, contentColl, browseRec, storeFoll, myGroup, ... */
    public static class AssistantData {
        public String key;
        public String count;
    }
}
