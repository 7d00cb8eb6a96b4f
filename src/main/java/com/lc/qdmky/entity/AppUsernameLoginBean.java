/*
 * A login answer with a code, a message and a data block holding the member's id, profile fields,
 * entry state and token; data starts non-null, so reading it never needs a null check.
 */
package com.lc.qdmky.entity;

public class AppUsernameLoginBean {
    /**
     * code : 1
     * message :
     */

    public int code;
    public DataBean data = new DataBean();
    public String message;

    public class DataBean {
        /**
         * in_state : SHOP
         */

        public String avatar;
        public String in_state;
        public String member_id;
        public String nickname;
        public String phone;
        public String token;
    }
}
