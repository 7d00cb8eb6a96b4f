package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The initial letter heading a group of the express company list.
 */
public class Letter extends Item {

    public String letter;
}
