package com.lc.qdmky.entity;

/**
 * One page of point goods (Gson): result.data.
 */
public class PointGoodListModel {

    public static class ResultBean {

        public static class DataBean {

            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
