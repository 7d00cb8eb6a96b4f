package com.lc.qdmky.recycler.item;

/**
 * One order of the group-buying order list.
 */
public class CollageOrderItem {
}
