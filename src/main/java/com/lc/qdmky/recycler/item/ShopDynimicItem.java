package com.lc.qdmky.recycler.item;

/**
 * One article of a shop's article list.
 */
public class ShopDynimicItem {

    public String file;
    public String name;
    public String product_article_id;
    public String summary;
    public String title;
}
