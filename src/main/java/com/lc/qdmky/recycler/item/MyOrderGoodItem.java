package com.lc.qdmky.recycler.item;

import java.io.Serializable;

/**
 * One good of an order (an intent extra of the refund screen). has_file, price and number are the
 * keys of the evaluated goods list.
 */
public class MyOrderGoodItem implements Serializable {

    public String file;
    public String goods_name;
    public String original_price;
    public String goods_attr;
    public String attr;
    public String status;
    public String quantity;
    public String order_attach_id;
    public String store_id;
    public String has_file;
    public String price;
    public String number;
}
