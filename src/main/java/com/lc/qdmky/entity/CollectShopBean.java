/*
 * A page of collected entries parsed as CollectShopItem. The sample shows a STORE entry whose
 * goods_id and title are empty.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {
    /**
     * code : 1
     * result : {"total":1,"per_page":10,"current_page":1,"last_page":1,"data":[{"store_id":"1067","store_name":"我的店","logo":"","collect_id":"5","goods_id":"","title":"","price":"0.00","type":"STORE"}]}
     */

    public int code;
    public ResultBean result;

    public class ResultBean {
        /**
         * total : 1
         * per_page : 10
         * current_page : 1
         * last_page : 1
         * data : [{"store_id":"1067","store_name":"我的店","logo":"","collect_id":"5","goods_id":"","title":"","price":"0.00","type":"STORE"}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * data has no initial list, so it is null when the answer omits it and must be checked
         * before iterating.
         */
        public List<CollectShopItem> data;
    }
}
