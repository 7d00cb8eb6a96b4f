/*
 * Help-center content as a code and a list of sections. Each section has a title, a classify id
 * and its articles.
 */
package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList{
    public int code;
    /**
     * result starts as an empty list, so an answer without sections still iterates.
     */
    public List<ResultBean> result = new ArrayList<>();


    public class ResultBean {
        /**
         * title : 文章
         * article_classify_id : 3
         * article : [{"title":"关于如初文章的常见问题","article_classify_id":1,"article_id":1},{"title":"添加文章","article_classify_id":3,"article_id":2},{"title":"测试预约","article_classify_id":3,"article_id":3},{"title":"测试文章01111","article_classify_id":3,"article_id":7},{"title":"测试文章测试文章测试文章","article_classify_id":3,"article_id":8},{"title":"测试文章测试文章测试文章测试文章测试文章测试文章测试文章测试文章测试文章测试文章","article_classify_id":3,"article_id":9}]
         */

        public String title;
        public int article_classify_id;
        /**
         * Each article carries its own article_classify_id. In the sample the section's id is 3
         * while its first article carries 1, so the two ids are not interchangeable.
         */
        public List<ArticleBean> article = new ArrayList<>();

        public class ArticleBean {
            /**
             * title : 关于如初文章的常见问题
             * article_classify_id : 1
             * article_id : 1
             */

            public String title;
            public int article_classify_id;
            /**
             * These ids are ints, while most ids in the other models here are strings.
             */
            public int article_id;
        }
    }
}
