package com.lc.qdmky.eventbus;

/**
 * A goods was added to the cart (the home page subscribes to it).
 */
public class AddCarAnim {
}
