/*
 * An answer whose data carries a group activity attach id and a cut activity id as strings, next
 * to a code and a message.
 */
package com.lc.qdmky.entity;

public class GroupAttachId {

    /**
     * data : {"group_activity_attach_id":"49","cut_activity_id":"85"}
     * code : 1
     * message :
     */

    public DataBean data;
    public int code;
    public String message;

    public class DataBean {
        /**
         * group_activity_attach_id : 49
         * cut_activity_id : 85
         */

        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
