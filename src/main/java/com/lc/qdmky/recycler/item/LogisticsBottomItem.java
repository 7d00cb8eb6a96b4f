package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The foot row of a shipment's tracking. Posted on the EventBus by its tap, which scrolls the
 * list back to the top.
 */
public class LogisticsBottomItem extends Item {
}
