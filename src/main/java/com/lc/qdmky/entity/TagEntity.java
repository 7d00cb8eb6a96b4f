package com.lc.qdmky.entity;

import java.io.Serializable;

/**
 * A service tag of a goods item (name and its explanation). Serializable because GoodItem is.
 */
public class TagEntity implements Serializable {

    public String name;
    public String content;
}
