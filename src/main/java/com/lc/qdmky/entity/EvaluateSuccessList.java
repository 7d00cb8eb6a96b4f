/*
 * A paginated page of evaluated orders. Each entry has order and store ids, a store item, its
 * evaluated goods as MyOrderGoodItem entries and a has_refund flag.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.MyOrderGoodItem;
import com.lc.qdmky.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every nested class here is Serializable too. Serializing a whole instance succeeds only if
 * MyOrderShopItem and MyOrderGoodItem are serializable as well.
 */
public class EvaluateSuccessList implements Serializable {
    /**
     * code : 1
     * message :
     */

    public int code;
    public ResultBean result;
    public String message;




    public class ResultBean implements Serializable {
        /**
         * current_page : 1
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean implements Serializable {
            /**
             * order_attach_id : 129
             * store_id : 1091
             * order_goods_evaluate : [{"has_file":"NO","goods_name":"石墩一次","goods_attr":"黑色 均码","price":"1.20","attr":"颜色:  黑色|尺寸:  均码","number":"1"}]
             * has_refund : YES
             */

            public String order_attach_id;
            public String store_id;
            public MyOrderShopItem store_list;
            /**
             * Declared as an ArrayList and starting empty; has_refund holds YES-style strings, as
             * in the sample.
             */
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();
            public String has_refund;


        }
    }
}
