package com.lc.qdmky.eventbus;

/**
 * Asks MainActivity to switch to the bottom tab at position (0 home, 1 classify, 2 cart, 3 my).
 */
public class MainItem {

    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
