package com.lc.qdmky.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The latest step of a shipment's tracking: its time and text.
 */
public class LogisticsTopItem extends Item {

    public String time;
    public String context;
}
