/*
 * An adapter item holding CollageBroItem.CollageingGroupList entries; BaseBroList fills each one
 * with up to two.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {
    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
}
