package com.lc.qdmky.entity;

import com.zcx.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {

    /**
     * attr_id			String	属性id
     * attr_name		String	属性名称
     */

    public String attr_id;
    public String attr_name;
    /**
     * Starts empty. Each Attribute repeats attr_id from its owner.
     */
    public List<Attribute> list = new ArrayList<>();

    /**
     * Must stay Serializable, because GoodAttributeEntity holds a list of these and is itself
     * Serializable.
     */
    public static class Attribute extends LineEntity implements Serializable {

        /**
         * attr_id			String	属性id
         * attr_value		String	属性值
         * goods_attr_id	String	商品属性id
         */

        public String attr_id;
        public String attr_value;
        public String goods_attr_id;

    }

}
