/*
 * Binds a shop row's WeChat and Alipay buttons to one shared listener. The listener selects the
 * tapped button, clears the other, and reports the choice to the owning ShopPayTypeAdapter.
 */
package com.lc.qdmky.recycler.view;

import android.view.View;

import com.lc.qdmky.R;
import com.lc.qdmky.adapter.ShopPayTypeAdapter;
import com.lc.qdmky.recycler.item.OrderShopItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * A shop row of ShopPayTypeAdapter: the user picks WeChat ("1") or Alipay ("2") for the shop, which
 * reaches the adapter's OnChange.
 */
@AppRecyclerAdapter.Layout(R.layout.item_shop_pay_type)
public class ShopPayTypeView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {

    public ShopPayTypeView(View itemView) {
        super(itemView);
    }

    @Override
    public void load(int position, final OrderShopItem item) {
        final View wx = itemView.findViewById(R.id.shop_pay_wx);
        final View zfb = itemView.findViewById(R.id.shop_pay_zfb);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping the Alipay button leaves wx unselected and zfb selected,
                // then sends onType(item, "2"). The holder must belong to a ShopPayTypeAdapter
                // whose change is set, or the cast or the call fails.
                wx.setSelected(v == wx);
                zfb.setSelected(v == zfb);
                ((ShopPayTypeAdapter) adapter).change.onType(item, v == wx ? "1" : "2");
            }
        };
        wx.setOnClickListener(listener);
        zfb.setOnClickListener(listener);
    }
}
