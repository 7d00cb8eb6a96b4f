package com.lc.qdmky.recycler.item;

/**
 * One order of the cut-price order list.
 */
public class CutOrderItem {
}
