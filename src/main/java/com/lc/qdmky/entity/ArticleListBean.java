/*
 * A paginated page of articles with a code. Each entry is parsed straight into a ShopDynimicItem,
 * the type the list screens display. The sample shows four entries on one page of ten.
 */
package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {
    /**
     * code : 1
     * result : {"current_page":1,"data":[{"file":"","name":"补货","product_article_id":"11","summary":"这是脏口水巴黎的索菲亚丹我就是加尔丁了放哪里","title":"我需要脏口水巴黎"},{"file":"","name":"补货","product_article_id":"3","summary":"经典超市详细介绍的卡德加速了对卡德加卡的负担还是降低了水电费山东德加上覅了","title":"电子产品超详细介绍查查"},{"file":"","name":"补货","product_article_id":"2","summary":"说分手的知道夫妇说快点","title":"赠送电脑今日特价现在购买级"},{"file":"","name":"补货","product_article_id":"1","summary":"副教授东方等案发时是分手的放假的双方经77777771233456","title":"电子产品超详细介绍"}],"last_page":1,"per_page":10,"total":4}
     * message :
     */

    public int code;
    /**
     * result has no initial value, so it stays null when the answer omits it.
     */
    public ResultBean result;

    /**
     * Unlike the inner result classes of the other models in this document, ResultBean is static,
     * so it can be created without an ArticleListBean instance.
     */
    public static class ResultBean {
        /**
         * current_page : 1
         * data : [{"file":"","name":"补货","product_article_id":"11","summary":"这是脏口水巴黎的索菲亚丹我就是加尔丁了放哪里","title":"我需要脏口水巴黎"},{"file":"","name":"补货","product_article_id":"3","summary":"经典超市详细介绍的卡德加速了对卡德加卡的负担还是降低了水电费山东德加上覅了","title":"电子产品超详细介绍查查"},{"file":"","name":"补货","product_article_id":"2","summary":"说分手的知道夫妇说快点","title":"赠送电脑今日特价现在购买级"},{"file":"","name":"补货","product_article_id":"1","summary":"副教授东方等案发时是分手的放假的双方经77777771233456","title":"电子产品超详细介绍"}]
         * last_page : 1
         * per_page : 10
         * total : 4
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * data starts empty, so a page with no articles still iterates; the paging counters show
         * whether more pages follow.
         */
        public List<ShopDynimicItem> data = new ArrayList<>();
    }
}
