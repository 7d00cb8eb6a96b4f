/*
 * A page of GoodsItem entries with a code and paging counts; the list starts empty, so a page
 * without goods still iterates.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    /**
     * code : 1
     * total : 1
     * per_page : 10
     * current_page : 1
     * list : [{"title":"iPhoneX","file":"","price":"1.00","goods_id":"2"}]
     */
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public List<GoodsItem> list = new ArrayList<>();
}
