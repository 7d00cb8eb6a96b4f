package com.lc.qdmky.entity;

/**
 * A filter option of the store lists' popups (FjmdSxTypePopup, ShopClassfyPopup); isSelect marks the
 * chosen one.
 */
public class MultipleView {
    public String id;
    public String title;
    public boolean isSelect;
}
