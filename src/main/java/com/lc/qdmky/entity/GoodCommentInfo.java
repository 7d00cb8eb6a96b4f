/*
 * A page of product comments with a code and paging counts. It also holds a tab header item that
 * stays null until set; the list starts empty.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.GoodDeatilsComentItem;
import com.lc.qdmky.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo{

    /**
     * code : 1
     * total : 1
     * current_page : 1
     * per_page : 10
     * message :
     */

    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public String message;
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
    public GoodDeatilsComentTabItem tabItem;

}
