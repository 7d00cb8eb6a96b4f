/*
 * Shows a four-column grid of ClassilyItem entries and reports the tapped one to the caller. A tap
 * makes that entry the only selected one, hands it to the callback and dismisses, while a touch on
 * the surrounding scroll view dismisses without a choice. The grid stays empty until load is
 * called.
 */
package com.lc.qdmky.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ClassilyItem;
import com.lc.qdmky.recycler.view.ClassilyTabPopupViewHolder;
import com.lc.qdmky.view.MyRecyclerview;

import java.util.List;

public class GetCouponPopup extends BasePopup {

    /**
     * Its wntjItem list holds the entries whose isSelect flags the click handler rewrites.
     */
    private ClassilyTabPopupViewHolder adapter;
    MyRecyclerview adaptGrid;
    ScrollView sc;

    public void load(List<ClassilyItem> aList) {
        adapter.setList(aList);
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item);

    }

    public GetCouponPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_get_coupon_tab);

        setFocusable(true);
        setOutsideTouchable(true);

        setTouchable(true);
        adaptGrid = (MyRecyclerview) getContentView().findViewById(R.id.classily_tab_grid);
        sc = (ScrollView) getContentView().findViewById(R.id.classily_tab_sc);
        //设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adaptGrid.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ClassilyTabPopupViewHolder(context, new ClassilyTabPopupViewHolder.OnItemClick() {

            @Override
            public void onItemLClick(int position) {
                // Clears every flag first so just one entry ends up selected; an index error on
                // any entry is caught and skipped.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    try {
                        adapter.wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {

                    }
                }
                // If position is out of range the callback is skipped, but the popup still
                // dismisses below.
                try {
                    ClassilyItem item = adapter.wntjItem.get(position);
                    item.isSelect = true;
                    onItemClickCallBack.onItemClick(item);
                } catch (Exception e) {

                }
                dismiss();

            }
        });
        adaptGrid.setAdapter(adapter);

        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                // Returning false leaves the touch unconsumed, so the scroll view and its children
                // still receive it.
                return false;
            }
        });
    }
}
