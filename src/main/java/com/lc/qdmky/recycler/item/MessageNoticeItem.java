package com.lc.qdmky.recycler.item;

/**
 * One message of the notice list. jump_state says what a tap opens; attach_id (or the express
 * pair) is what it opens.
 */
public class MessageNoticeItem {

    public String title;
    public String date_time;
    public String describe;
    public String file;
    public String jump_state;
    public String attach_id;
    public String express_value;
    public String express_number;
}
