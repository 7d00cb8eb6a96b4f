package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A dividing line of the pay type list.
 */
public class ShopPayLineItem extends Item {
}
