package com.lc.qdmky.entity;

/**
 * The recommended goods of the endorsement page (Gson): result.data is one page of goods.
 */
public class NewEndorsementBean {

    public static class ResultBean {

        public static class DataBean {

            private int goods_id;
            private String goods_name;
            private String file;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
