/*
 * A product record that serves as a helper-adapter item and is Serializable. It combines ids,
 * display fields, cart data, sale and group settings, attribute and tag lists.
 */
package com.lc.qdmky.entity;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {
    /**
     * member_id			String	用户
     * title				String	商品名称
     * attr					String	商品属性选择
     * price				String	商品价格
     * cart_id				String	购物车商品id
     * cart_file			String	购物车商品图片
     * cart_number			int	    购物车商品数量
     */

    public String id;
    /**
     * products_id, cart_id and price start as empty strings, so reading them before assignment
     * gives an empty value rather than null.
     */
    public String products_id = "";
    public String cart_id = "";
    public double available_sale;

    public String thumb_img;
    public String title;


    public String price = "";
    public float integral_ratio;
    public double exchange_num;

    /**
     * The flag strings is_limit, is_group, is_bargain, is_distributor and is_distribution all
     * start at 0.
     */
    public String is_limit = "0";
    public String limit_price;
    public String down_shelf_time;

    public String is_group = "0";
    public String group_num;
    public String group_price;
    /**
     * come starts at 1, while the other int fields start at 0.
     */
    public int come = 1;
    public String is_vip;
    public String type;


    public String is_bargain = "0";
    public String cut_price;
    public String group_success_num;
    public String number;
    public String goods_number;
    public String member_id;
    public String attr;
    public String up_shelf_time;
    public String shopName;
    public String freight_status;
    public int star;
    public String sales_volume;
    public String states;
    public String store_id;
    public String shop;

    public String cart_file;
    public int cart_number;

    /**
     * impletionList, attrList and tagList start empty, so they can be iterated before being
     * filled.
     */
    public List<String> impletionList = new ArrayList<>();
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public String shop_price;
    public String is_distributor = "0";//"当前登录用户是否是分销商？1:分销商；2:非分销商"
    public String is_distribution = "0";
    public List<TagEntity> tagList = new ArrayList<>();
    public int discount;
    public String integral;
    public boolean tabShop;

    /**
     * Sets only thumb_img and id; every other field keeps its default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }

    /**
     * Leaves every field at its declared default.
     */
    public GoodItem() {

    }
}
