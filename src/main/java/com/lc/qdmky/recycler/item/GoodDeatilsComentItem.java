package com.lc.qdmky.recycler.item;

/**
 * One comment of a good's comment list.
 */
public class GoodDeatilsComentItem {
}
