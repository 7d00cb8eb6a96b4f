/*
 * Holds a paginated after-sales list made of a code, a message and a result page. Each page entry
 * is one ordered goods line with its attributes, quantity, price and status. An entry can also
 * carry a refund record and a store block.
 */
package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {
    /**
     * code : 1
     * message :
     */

    public int code;
    public String message;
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
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {
            /**
             * attr : 颜色:  蓝色|尺寸:  M
             * goods_attr : 蓝色 M
             * goods_name : 测试
             * goods_name_style : 1
             * order_goods_id : 63570
             * order_goods_refund_list : {"order_goods_id":"63570","order_goods_refund_id":"732","status":"REJECT_RETURN"}
             * quantity : 10
             * single_price : 0.01
             * status : 待发货
             * store_id : 1049
             */

            public String attr;
            public String file;
            public String goods_attr;
            public String goods_name;
            public String goods_name_style;
            public String order_goods_id;
            /**
             * The refund record's status holds a code such as the sample's REJECT_RETURN, while
             * the line's own status in the sample is display text.
             */
            public OrderGoodsRefundListBean order_goods_refund_list;
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            /**
             * quantity and single_price are strings, as in the sample's 10 and 0.01, so they must
             * be parsed before any totals are computed.
             */
            public String quantity;
            public String single_price;
            public String status;
            public String store_id;

            public class OrderGoodsRefundListBean {
                /**
                 * order_goods_id : 63570
                 * order_goods_refund_id : 732
                 * status : REJECT_RETURN
                 */

                public String order_goods_id;
                public String order_goods_refund_id;
                public String status;
            }

            public class OrderGoodsRefundStoreBean {
                /**
                 * store_id : 1049
                 */

                public String logo;
                public String store_id;
                public String store_name;
            }
        }
    }
}
