package com.lc.qdmky.recycler.item;

/**
 * Head of the pay-success screen: the kind of goods paid for and the amount.
 */
public class OrderSuccessTitleItem {

    public String goods_type;
    public String money;

    public OrderSuccessTitleItem(String goods_type, String money) {
        this.goods_type = goods_type;
        this.money = money;
    }
}
