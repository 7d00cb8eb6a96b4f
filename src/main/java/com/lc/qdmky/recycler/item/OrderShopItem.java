package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A shop row of the pay type list, whose pay type the user chooses.
 */
public class OrderShopItem extends Item {
}
