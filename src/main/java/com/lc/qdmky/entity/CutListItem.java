/*
 * A page of GoodItem entries with a code and paging counts, plus a ClssfyImageItem that stays null
 * until assigned; the list starts empty.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {
    /**
     * code : 1
     * total : 1
     * per_page : 10
     * current_page : 1
     * list : [{"cut_price":"5.20","cut_id":"1","shop_price":"4666.00","goods_name":"MI 5","file":""}]
     */

    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public List<GoodItem> list = new ArrayList<>();
    public ClssfyImageItem clssfyImageItem;

}
