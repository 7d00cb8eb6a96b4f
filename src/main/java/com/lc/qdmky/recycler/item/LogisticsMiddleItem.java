package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * An earlier step of a shipment's tracking: its time and text.
 */
public class LogisticsMiddleItem extends Item {

    public String time;
    public String context;
}
