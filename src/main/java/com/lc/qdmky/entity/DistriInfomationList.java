/*
 * A distribution status answer: a code, a message and data with the current audit state, a click
 * count, a dist block and an is_open flag.
 */
package com.lc.qdmky.entity;

public class DistriInfomationList {
    /**
     * code : 2
     * message : 不是分销商
     */

    public int code;
    public String message;
    /**
     * In the sample, code 2 arrives with only a message, so data may be absent and then stays
     * null.
     */
    public DataBean data;


    public class DataBean {
        /**
         * cur : {"audit_status":"NOT_JOIN","distribution_id":"0"}
         * click : 0
         * is_open : CLOSE
         */

        public CurBean cur;
        /**
         * click and distribution_id are strings even when numeric, as in the sample's 0.
         */
        public String click;
        /**
         * dist does not appear in the sample above, so it is null for such answers.
         */
        public DistBean dist;
        public String is_open;

        public class CurBean {
            /**
             * audit_status : NOT_JOIN
             * distribution_id : 0
             */

            public String audit_status;
            public String distribution_id;
        }

        public class DistBean {
            /**
             * distribution_id : 46
             */

            public String distribution_id;
            public String avatar;
            public String nickname;
        }
    }
}
