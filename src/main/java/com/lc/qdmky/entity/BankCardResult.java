/*
 * Adds a paginated page of bank cards to the code and message inherited from BaseModle.
 */
package com.lc.qdmky.entity;

import java.util.List;

public class BankCardResult extends BaseModle {

    public BankCardData result;

    public class BankCardData {
        /**
         * total : 1
         * per_page : 15
         * current_page : 1
         * last_page : 1
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * data has no initial list and is null when the answer omits it.
         */
        public List<BankCardItem> data;
    }
}
