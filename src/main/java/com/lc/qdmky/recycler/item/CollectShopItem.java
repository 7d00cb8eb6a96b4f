package com.lc.qdmky.recycler.item;

/**
 * One entry of the collected list: a store or a good, told apart by type ("STORE").
 */
public class CollectShopItem {

    public String store_id;
    public String store_name;
    public String logo;
    public String collect_id;
    public String goods_id;
    public String title;
    public String price;
    public String type;
}
