/*
 * A page of shop list items with paging counters; result and its data list start non-null, so
 * missing parts read as empty.
 */
package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {
    public int code;
    public ResultBean result = new ResultBean();


    public class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopListItem> data = new ArrayList<>();
    }
}
