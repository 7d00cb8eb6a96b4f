/*
 * Holds a nested server answer with a code and a message. Its data block carries settled-order
 * totals, member progress figures, a list of selectable products and one paginated page of orders.
 * Each order carries a goods list. Most values, including sums and ids, arrive as strings and need
 * converting before arithmetic.
 */
package com.lc.qdmky.entity;

import java.util.List;

public class AchieveListModel {
    public String code;
    public String message;
    public Data data;

    /**
     * Data and every class nested in it are inner, non-static classes, so each instance belongs to
     * an enclosing instance.
     */
    public class Data {
        public AlreadyOrder already_order;
        public MemberInfo member_info;
        public List<ProductGood> product_goods;
        public Order order;

        public class AlreadyOrder{
            public String count;
            public String sale_sum;//积分折算
            public String total_sum;//已结算金额
            public String integral;
        }
        public class MemberInfo{
            public String open_area_id;
            public String total_sum;//累计金额
            public String next_sum;//下一级累计业绩
            public String register_time;
            public String identity;
        }
        public class ProductGood{
            /**
             * select is a plain boolean that starts false when the answer does not set it.
             */
            public boolean select;
            public String products_id;
            public String products_name;
        }
        public class Order{
            /**
             * The paging counters are ints, unlike the string amounts elsewhere in this model.
             */
            public int current_page;
            public int per_page;
            public int total;
            public int last_page;
            public List<DataBean> data;
            public class DataBean{
                public String avatar;
                public String nickname;
                public OrderGoodsList order_goods_list;
                public String order_attach_id;
                public class OrderGoodsList{
                    public String create_time;
                    public String order_number;
                    public String order_attach_id;
                    public String status;
                    public List<OrderGoodCor> order_goods_cor;
                    public class OrderGoodCor{
                        public String goods_id;
                        public String products_id;
                        public String order_goods_id;
                        public String order_attach_id;
                        /**
                         * quantity is the only int among the goods-line fields; the ids and status
                         * are strings.
                         */
                        public int quantity;
                        public String goods_name;
                        public String file;
                        public String status;
                        public String goods_attr;
                        public String attr;
                    }
                }
            }
        }
    }
}
