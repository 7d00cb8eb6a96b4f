/*
 * Builds a row of equal-width text tabs from a list of titles and keeps it in step with a
 * ViewPager. Tapping a tab moves the pager to that tab's index. Every page change calls select,
 * which marks and colours only the tab whose index matches the pager's current item.
 */
package com.lc.qdmky.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qdmky.R;

/**
 * The tab strip over a ViewPager: one tab per title; a tap shows its page, and the page shown is
 * the selected (coloured) tab.
 */
public class MagicIndicator extends LinearLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears earlier tabs first, so a second call replaces the strip. An empty titles array leaves
     * the strip with no tabs.
     */
    public void setViewPager(final ViewPager pager, String... titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // The listener needs a final copy of the loop index; otherwise every tab would share
            // the same moving counter.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // A width of 0 with weight 1 makes each tab take an equal share of the row, for
            // example three tabs each get a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener only fires on later page changes, so the tab for the page already shown is
        // selected here by hand.
        select(pager.getCurrentItem());
    }

    /**
     * Any position outside 0 to childCount-1 leaves every tab unselected and in the s20 colour.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Assumes every child is a TextView, as setViewPager adds them.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.s20));
        }
    }
}
