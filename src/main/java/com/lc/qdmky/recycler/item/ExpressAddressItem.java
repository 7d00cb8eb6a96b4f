package com.lc.qdmky.recycler.item;

/**
 * A place of the address picker: type 1 province, 2 city, 3 area (4 street). Posted on the
 * EventBus when a place is tapped.
 */
public class ExpressAddressItem {

    public int type;
    public String id;
    public String name;
}
