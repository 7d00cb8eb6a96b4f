package com.lc.qdmky.recycler.item;

/**
 * One good of a goods list (search results, promoted goods): id, name, picture and price.
 */
public class GoodsItem {

    public String goods_id;
    public String title;
    public String file;
    public String price;
}
