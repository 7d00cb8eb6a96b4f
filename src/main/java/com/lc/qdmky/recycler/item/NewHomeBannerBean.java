package com.lc.qdmky.recycler.item;

/**
 * A shortcut tile of the home page. type "2" links a classify whose id is the name; otherwise the
 * name says what the tile opens.
 */
public class NewHomeBannerBean {

    public String name;
    public String img;
    public String title;
    public String type;
}
