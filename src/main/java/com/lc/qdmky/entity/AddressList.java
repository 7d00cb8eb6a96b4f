/*
 * One paginated page of addresses with a code; result and its list start non-null, so an answer
 * without them reads as an empty page.
 */
package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {
    public int code;

    public ResultBean result = new ResultBean();

    public class ResultBean {
        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<Address> data = new ArrayList<>();
    }
}
