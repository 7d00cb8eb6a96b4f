package com.lc.qdmky.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * The store categories list (the answer of the main project list).
 */
public class ClassilyTabItem {

    public List<ClassilyItem> list = new ArrayList<>();
}
