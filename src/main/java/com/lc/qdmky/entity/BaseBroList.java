/*
 * A list that packs incoming groups into CollageingGroup items of at most two each.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {
    private CollageingGroup goodsItem;

    /**
     * Adding a, b and c with islast true on c yields [a, b], added when c arrives, then [c], added
     * by islast, which also resets the holder.
     */
    public void add(CollageBroItem.CollageingGroupList group, boolean islast){
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }
        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }
        goodsItem.list.add(group);
        if (islast) {
            add(goodsItem);
            goodsItem = null;
        }
    }

}
