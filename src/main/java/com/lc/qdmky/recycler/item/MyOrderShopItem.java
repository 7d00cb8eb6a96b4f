package com.lc.qdmky.recycler.item;

import java.io.Serializable;

/**
 * The store of an evaluated order (part of a serializable entity).
 */
public class MyOrderShopItem implements Serializable {
}
