package com.lc.qdmky.eventbus;

/**
 * The cart changed; type 0 refreshes the home cart badge.
 */
public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
