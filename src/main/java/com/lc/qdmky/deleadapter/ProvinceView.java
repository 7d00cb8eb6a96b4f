package com.lc.qdmky.deleadapter;

import android.content.Context;

import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.lc.qdmky.recycler.view.CityProvinceView;

import java.util.List;

/**
 * The area column of ShopAddressActivity's picker, despite its name (rows as in CityProvinceView).
 */
public class ProvinceView extends CityProvinceView {

    public ProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
