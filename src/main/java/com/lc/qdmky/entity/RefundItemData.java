package com.lc.qdmky.entity;

import java.io.Serializable;

/**
 * The goods an after-sale request is made for (the "refundItem" extra of RefundTypeActivity and
 * RefundActivity).
 */
public class RefundItemData implements Serializable {

    public String file;
    public String goods_name;
    public String attr;
    /** Order state: "1" … "4", "x.1" the same state of another order kind. */
    public String status;
    /** 2 = a delivery kind of its own (see RefundTypeActivity). */
    public int distribution_type;
    public boolean isSend;
    public boolean isGet;
    /** "1" refund only, "2" return and refund. */
    public String type;
}
