/*
 * Details for one collage page: paging counts, ids, a collinglItem header and a goods list. The id
 * strings and the list start non-null, and collinglItem stays null until set.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.CollinglItem;
import com.lc.qdmky.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public String group_activity_attach_id = "";
    public int stillleft;
    public String member_id = "";
    public CollinglItem collinglItem;
    public List<GoodsItem> list = new ArrayList<>();
}
