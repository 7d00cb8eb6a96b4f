/*
 * A goods page stored as two lists, GoodsItem entries and single GoodItem entries. It also has a
 * code, paging counts, a discount and a message.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {
    /**
     * code : 1
     * total : 1
     * per_page : 10
     * current_page : 1
     * list : [{"title":"MI 5","goods_id":"13","file":"","price":"4666.00"}]
     */

    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public int discount;

    public String message;
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();

    /**
     * The flag is ignored and every field keeps its default; no no-argument constructor is
     * declared.
     */
    public GoodListInfo(boolean flag) {
    }
}
