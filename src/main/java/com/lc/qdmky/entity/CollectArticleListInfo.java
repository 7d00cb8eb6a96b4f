/*
 * A page of collected articles: a code, paging counts, a message and a generic adapter item list
 * that starts empty.
 */
package com.lc.qdmky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {
    /**
     * code : 1
     * total : 1
     * per_page : 10
     * current_page : 1
     * message :
     * list : [{"id":1,"title":"如初文章介绍","content":"如初文章内容\n"}]
     */

    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public String message;
    public List<Item> list = new ArrayList<>();
}
