package com.lc.qdmky.entity;

/**
 * The point goods categories (Gson); select marks the chosen tab.
 */
public class PointClassfyModel {

    public static class ResultBean {

        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
