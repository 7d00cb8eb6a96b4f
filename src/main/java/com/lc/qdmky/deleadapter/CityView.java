package com.lc.qdmky.deleadapter;

import android.content.Context;

import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.lc.qdmky.recycler.view.CityProvinceView;

import java.util.List;

/**
 * The city column of ShopAddressActivity's picker (rows as in CityProvinceView).
 */
public class CityView extends CityProvinceView {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
