package com.lc.qdmky.recycler.item;

/**
 * A picture cell of the refund form; an empty path is the "add" cell.
 */
public class ButtonVideoItem {

    public String path;
}
