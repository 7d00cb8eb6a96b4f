/*
 * Category data for one screen, holding a code, message, level and a list of first-level category
 * entries that are helper-adapter items.
 */
package com.lc.qdmky.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {
    /**
     * code : 1
     * result : [{"goods_classify_id":"43","title":"指代内涵","adv_id":"4","file":""},{"goods_classify_id":"1","title":"女装","adv_id":"2","file":""},{"goods_classify_id":"2","title":"男装","adv_id":"3","file":""},{"goods_classify_id":"38","title":"热销","adv_id":"0","file":""},{"goods_classify_id":"42","title":"书籍资料","adv_id":"0","file":""},{"goods_classify_id":"45","title":"围裙","adv_id":"0","file":""},{"goods_classify_id":"46","title":"运动服装","adv_id":"0","file":""},{"goods_classify_id":"47","title":"单车","adv_id":"0","file":""}]
     */

    public int code;
    public String message;
    public String level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    /**
     * An inner, non-static class, so each ClassFyOneItem belongs to an enclosing
     * ClassfyFragmentInfo instance.
     */
    public class ClassFyOneItem extends Item {
        /**
         * goods_classify_id : 43
         * title : 指代内涵
         * adv_id : 4
         */

        public String goods_classify_id;
        public String title;
        public String adv_id;
        /**
         * thumb starts as an empty string rather than null, and isSelect starts false until a
         * caller marks an entry.
         */
        public String thumb = "";
        public boolean isSelect;
    }
}
