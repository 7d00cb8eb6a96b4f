package com.lc.qdmky.deleadapter;

/**
 * The grid of assistant entries. MyXzsAdapter only declares a field of this type and never fills
 * it.
 */
public class MineXzsChildAdapter {
}
