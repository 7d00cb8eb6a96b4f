/*
 * An advertisement list item with content, image file and type strings.
 */
package com.lc.qdmky.entity;

import com.zcx.helper.adapter.Item;

public class Adv extends Item {
    public String content;
    public String file;
    public String type;
}
