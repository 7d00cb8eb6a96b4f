package com.lc.qdmky.recycler.item;

/**
 * The group-buying list; CollageingGroupList is one group of it (two go in a row).
 */
public class CollageBroItem {

    public static class CollageingGroupList {
    }
}
