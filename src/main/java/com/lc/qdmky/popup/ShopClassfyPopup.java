/*
 * Shows shop categories in a ListView and hands the chosen one back to the caller. load gives the
 * list to the adapter and keeps it for getList. Selecting an entry calls the callback and
 * dismisses, and a click on the outer layout only dismisses.
 */
package com.lc.qdmky.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lc.qdmky.R;
import com.lc.qdmky.deleadapter.ShopHomeClassfyAdapter;
import com.lc.qdmky.entity.MultipleView;
import com.lc.qdmky.utils.Utils;

import java.util.List;

public class ShopClassfyPopup extends BasePopup {
    ListView listView;
    public ShopHomeClassfyAdapter adapter;
    RelativeLayout rl;
    /**
     * Null until load runs; then the same list object that was passed to the adapter.
     */
    public List<MultipleView> aList;

    public void load(final List<MultipleView> list) {
        this.adapter.setList(aList = list);
    }

    public List<MultipleView> getList() {
        return aList;
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);

    }

    public ShopClassfyPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_shop_classfy);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        listView = (ListView) getContentView().findViewById(R.id.shop_classfy_rec);
        // The divider is one dp, converted to pixels for the current screen density.
        listView.setDividerHeight(Utils.dp2px(context,1));
        rl = (RelativeLayout) getContentView().findViewById(R.id.shop_classfy_rl);
        listView.setAdapter(adapter = new ShopHomeClassfyAdapter(context, new ShopHomeClassfyAdapter.OnItemSeletcCallBack() {

            @Override
            public void onItemClick(MultipleView item, boolean isSelect) {
                // The adapter's isSelect flag is dropped; the callback receives only the item.
                onItemClickCallBack.onItemClick(item);
                dismiss();
            }
        }));
        // A click on the outer layout closes the popup without choosing a category.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
