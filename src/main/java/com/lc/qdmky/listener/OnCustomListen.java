package com.lc.qdmky.listener;

/**
 * A tap inside a section of the "mine" page, handed to its fragment: the position, a key naming
 * the action and the tapped entry.
 */
public interface OnCustomListen {
    void setListen(int position, String key, Object object);
}
