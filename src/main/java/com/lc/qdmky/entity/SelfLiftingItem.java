package com.lc.qdmky.entity;

/**
 * A pickup point of a store (goods/take_list).
 */
public class SelfLiftingItem {

    /** The point's name. */
    public String name;
    public String id;
    public String phone;
}
