package com.lc.qdmky.recycler.item;

/**
 * The head picture of the cut-price list.
 */
public class ClssfyImageItem {
}
