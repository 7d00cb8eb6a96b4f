package com.lc.qdmky.recycler.item;

/**
 * The group of a group-buying detail.
 */
public class CollinglItem {
}
