package com.lc.qdmky.entity;

/**
 * One brand/shop row of the brand list.
 */
public class ShopListItem {
}
