package com.lc.qdmky.recycler.item;

/**
 * A classify (main project) of the store categories; isSelect marks the chosen one.
 */
public class ClassilyItem {

    public boolean isSelect;
    public String id;
    public String title;
}
