package com.lc.qdmky.entity;

import com.lc.qdmky.recycler.item.NewHomeBannerBean;
import com.lc.qdmky.recycler.item.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page (index/index). A section that the server leaves out stays null.
 */
public class HomeInfo {

    public int code;
    public String message;

    public List<ThemeBean> banners = new ArrayList<>();
    public ThemeBean themeBean;
    /** The shortcut tiles and the hot search words. */
    public SalesItem salesItem;
    /** 大家在搜 */
    public HotItem hotHotItem;
    public List<ClassItem> typeAdapterList = new ArrayList<>();
    /** 猜你喜欢: the key of the section, and its goods (both null when there is no such section). */
    public String homeWntjItem;
    public List<GoodItem> goodList;
    public List<GoodItem> goodItems = new ArrayList<>();

    public String popup_adv_status;
    public String parameter;
    public String luck_draw_id;
    public int is_luck, login, join, is_end;

    public static class SalesItem {
        /** The tiles in two rows: column i holds topList[i] over bottomList[i]. */
        public List<NewHomeBannerBean> topList = new ArrayList<>();
        public List<NewHomeBannerBean> bottomList = new ArrayList<>();
        public String in_state;
        public List<String> hotspotItems = new ArrayList<>();
    }

    public static class HotItem {
        public List<ThemeBean> homeBanenerItems = new ArrayList<>();
    }

    public static class ClassItem {
        public String id;
        public String title;
        public String file;
    }
}
