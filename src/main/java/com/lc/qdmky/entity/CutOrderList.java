/*
 * A paginated page of CutOrderItem entries with a code.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {
    /**
     * code : 1
     * message :
     */

    public int code;
    /**
     * result has no initial value and is null when the answer omits it, while data inside it
     * starts as an empty list.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * current_page : 1
         * last_page : 1
         * per_page : 10
         * total : 1
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<CutOrderItem> data = new ArrayList<>();


    }
}
