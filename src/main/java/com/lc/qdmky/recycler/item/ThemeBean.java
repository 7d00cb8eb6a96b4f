package com.lc.qdmky.recycler.item;

/**
 * A picture of the home page (banner page or theme image).
 */
public class ThemeBean {

    public String file = "";
}
