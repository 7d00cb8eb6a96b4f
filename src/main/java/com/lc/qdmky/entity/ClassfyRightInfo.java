package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.ClassilyItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A code, a message and two lists, generic adapter items and ClassilyItem entries, both starting
 * empty.
 */
public class ClassfyRightInfo {
    public String message;
    public int code;
    public List<Item> list = new ArrayList<>();
    public List<ClassilyItem> classilyItems = new ArrayList<>();
}
