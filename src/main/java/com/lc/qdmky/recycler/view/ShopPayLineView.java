/*
 * Row holder for the divider between shops of the pay type list; its layout is static, so binding
 * changes nothing.
 */
package com.lc.qdmky.recycler.view;

import android.view.View;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ShopPayLineItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * A dividing line of ShopPayTypeAdapter.
 */
@AppRecyclerAdapter.Layout(R.layout.item_shop_pay_line)
public class ShopPayLineView extends AppRecyclerAdapter.ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(View itemView) {
        super(itemView);
    }

    @Override
    public void load(int position, ShopPayLineItem item) {
    }
}
