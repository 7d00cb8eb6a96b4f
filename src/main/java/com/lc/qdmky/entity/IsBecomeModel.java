package com.lc.qdmky.entity;

/**
 * What the paid order did to the member's distribution (distribution_become/query_point): is_distributor
 * "1" once the member is a distributor, and the points the order earned.
 */
public class IsBecomeModel {
    public int code;
    public String message;
    public String is_distributor;
    public String point;
}
