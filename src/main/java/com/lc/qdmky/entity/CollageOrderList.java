/*
 * A paginated page of CollageOrderItem entries with a code.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {
    /**
     * code : 1
     * message :
     */

    public int code;
    /**
     * result has no initial value, so it is null when the answer omits it, while data inside it
     * starts as an empty list.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * current_page : 1
         * last_page : 1
         * per_page : 10
         * total : 2
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<CollageOrderItem> data = new ArrayList<>();


    }
}
