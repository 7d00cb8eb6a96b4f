/*
 * One bank card record with bank name, owner, id, plain and enc card numbers and a remark; the
 * class is Serializable.
 */
package com.lc.qdmky.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable{

    /**
     * card_bank_name : 中国工商银行
     * card_remark : 中国工商银行
     */

    public String card_bank_name;
    public String card_bank_owner;
    public String card_id;
    public String card_number;
    public String card_number_enc;
    public String card_remark;
}
