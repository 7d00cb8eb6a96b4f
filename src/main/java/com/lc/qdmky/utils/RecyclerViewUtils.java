/*
 * Gives a RecyclerView a LinearLayoutManager and an item decoration that opens a gap before every
 * item but the first and paints that gap. All three public methods go through init, and the
 * uncoloured vertical one passes 0 so that the gap stays transparent.
 */
package com.lc.qdmky.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays a RecyclerView out as a vertical or horizontal list with a gap of the given dp between rows,
 * drawn in the given colour when one is given.
 */
public class RecyclerViewUtils {

    public static void initVertical(Context context, RecyclerView recyclerView, float dp) {
        init(context, recyclerView, LinearLayoutManager.VERTICAL, 0, dp);
    }

    public static void initVertical(Context context, int colorRes, RecyclerView recyclerView, float dp) {
        init(context, recyclerView, LinearLayoutManager.VERTICAL, colorRes, dp);
    }

    public static void initHorizontal(Context context, int colorRes, RecyclerView recyclerView, float dp) {
        init(context, recyclerView, LinearLayoutManager.HORIZONTAL, colorRes, dp);
    }

    private static void init(Context context, RecyclerView recyclerView, final int orientation, int colorRes, float dp) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        // The dp value is turned into pixels once through Utils.dp2px, and the offsets and the
        // drawing share it so that both use the same size.
        final int gap = Utils.dp2px(context, dp);
        final Paint paint = new Paint();
        // A colour resource of 0 means no colour: the paint is transparent, so the background
        // shows through the gap.
        paint.setColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(context, colorRes));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Position 0 gets no offset, so gaps fall only between items; a view whose adapter
                // position is unknown (NO_POSITION, -1) gets none either.
                if (parent.getChildAdapterPosition(view) > 0) {
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        outRect.top = gap;
                    } else {
                        outRect.left = gap;
                    }
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Starts at the second attached child and paints the gap-sized strip just above
                // it, or just left of it, which is the area opened by getItemOffsets.
                for (int i = 1; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        // Vertical strips span the parent's width inside its left and right
                        // padding; horizontal strips span its height inside the top and bottom
                        // padding.
                        c.drawRect(parent.getPaddingLeft(), child.getTop() - gap, parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
                    } else {
                        c.drawRect(child.getLeft() - gap, parent.getPaddingTop(), child.getLeft(), parent.getHeight() - parent.getPaddingBottom(), paint);
                    }
                }
            }
        });
    }
}
