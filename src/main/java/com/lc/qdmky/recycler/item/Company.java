package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A courier company row of the express company list: its name and code.
 */
public class Company extends Item {

    public String name;
    public String code;
}
