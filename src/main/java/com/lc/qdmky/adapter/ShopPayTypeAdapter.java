/*
 * Maps two item types to their row views in one recycler list: OrderShopItem rows render with
 * ShopPayTypeView and ShopPayLineItem rows with ShopPayLineView. An OnChange callback for a chosen
 * type is kept in a public field, and nothing in this class invokes it.
 */
package com.lc.qdmky.adapter;

import android.content.Context;

import com.lc.qdmky.recycler.item.OrderShopItem;
import com.lc.qdmky.recycler.item.ShopPayLineItem;
import com.lc.qdmky.recycler.view.ShopPayLineView;
import com.lc.qdmky.recycler.view.ShopPayTypeView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {

    public OnChange change;

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }

    public interface OnChange {
        void onType(OrderShopItem data, String type);
    }
}
