package com.lc.qdmky.recycler.item;

/**
 * The tabs (comment counts) of a good's comment list.
 */
public class GoodDeatilsComentTabItem {
}
