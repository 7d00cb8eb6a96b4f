/*
 * Builds the home page model from one answer: banners, an optional theme, the sales tiles with hot
 * searches and hot banners, categories, the guessed goods, and popup and lottery flags. A non-zero
 * code or a missing result returns a HomeInfo with only code and message set. Some sections are
 * nested: hot searches are read only when sales is present, and hot banners only when hot_search
 * also has an entry. Otherwise those HomeInfo fields keep their defaults.
 */
package com.lc.qdmky.conn;

import com.lc.qdmky.entity.GoodItem;
import com.lc.qdmky.entity.HomeInfo;
import com.lc.qdmky.recycler.item.NewHomeBannerBean;
import com.lc.qdmky.recycler.item.ThemeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeIndex extends BaseAsyPostForm<HomeInfo> {

    public String pattern;

    public HomeIndex(AsyCallBack<HomeInfo> back) {
        super(back);
    }

    @Override
    protected HomeInfo parser(JSONObject t) throws Exception {
        HomeInfo info = new HomeInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Code and message are filled first, so the early return still carries the server's
        // message.
        if (info.code != 0 || result == null) {
            return info;
        }
        JSONArray banner = result.optJSONArray("banner");
        for (int i = 0; banner != null && i < banner.length(); i++) {
            // theme keeps only each banner's file; the other keys of a banner object are dropped.
            info.banners.add(theme(banner.optJSONObject(i)));
        }
        // When the theme key is absent, themeBean keeps whatever default HomeInfo gives it.
        if (result.optJSONObject("theme") != null) {
            info.themeBean = theme(result.optJSONObject("theme"));
        }
        JSONArray nav = result.optJSONArray("sales");
        // salesItem is created only here, so it keeps HomeInfo's default when sales is missing.
        // in_state is read from result, not from the array.
        if (nav != null) {
            info.salesItem = new HomeInfo.SalesItem();
            info.salesItem.in_state = result.optString("in_state");
            // The tiles fill the two rows column by column.
            for (int i = 0; i < nav.length(); i++) {
                JSONObject object = nav.optJSONObject(i);
                NewHomeBannerBean bean = new NewHomeBannerBean();
                bean.name = object.optString("name");
                bean.img = object.optString("img");
                bean.title = object.optString("title");
                bean.type = object.optString("type");
                (i % 2 == 0 ? info.salesItem.topList : info.salesItem.bottomList).add(bean);
            }
            JSONArray hot = result.optJSONArray("hot_search");
            for (int i = 0; hot != null && i < hot.length(); i++) {
                info.salesItem.hotspotItems.add(hot.optString(i));
            }
            // hotHotItem is created only when hot_search has at least one entry. An empty or
            // missing hot_search therefore skips hot_banner even when hot_banner is present.
            if (hot != null && hot.length() > 0) {
                info.hotHotItem = new HomeInfo.HotItem();
                JSONArray hotBanner = result.optJSONArray("hot_banner");
                for (int i = 0; hotBanner != null && i < hotBanner.length(); i++) {
                    info.hotHotItem.homeBanenerItems.add(theme(hotBanner.optJSONObject(i)));
                }
            }
        }
        // Categories are read whether or not sales exists.
        JSONArray classify = result.optJSONArray("classify");
        for (int i = 0; classify != null && i < classify.length(); i++) {
            JSONObject object = classify.optJSONObject(i);
            HomeInfo.ClassItem item = new HomeInfo.ClassItem();
            item.id = object.optString("id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            info.typeAdapterList.add(item);
        }
        JSONArray guess = result.optJSONArray("goods");
        if (guess != null) {
            // homeWntjItem is set to "goods" only when the goods array is present.
            info.homeWntjItem = "goods";
            // goodList now refers to the same list object as goodItems, so the items added below
            // also show through goodList.
            info.goodList = info.goodItems;
            for (int i = 0; i < guess.length(); i++) {
                JSONObject object = guess.optJSONObject(i);
                GoodItem item = new GoodItem();
                // Server keys map onto GoodItem's names: goods_id to id, file to thumb_img, price
                // to shop_price.
                item.id = object.optString("goods_id");
                item.title = object.optString("title");
                item.thumb_img = object.optString("file");
                item.shop_price = object.optString("price");
                info.goodItems.add(item);
            }
        }
        // These flags are read only on the success path. Missing ones give "" or 0.
        info.popup_adv_status = result.optString("popup_adv_status");
        info.parameter = result.optString("parameter");
        info.luck_draw_id = result.optString("luck_draw_id");
        info.is_luck = result.optInt("is_luck");
        info.login = result.optInt("login");
        info.join = result.optInt("join");
        info.is_end = result.optInt("is_end");
        return info;
    }

    private ThemeBean theme(JSONObject object) {
        ThemeBean bean = new ThemeBean();
        bean.file = object.optString("file");
        return bean;
    }
}
