/*
 * Replacement of com.zcx.helper's guide pager (the library is not served by any registry): a ViewPager
 * over the given page layouts; a tap on the last page, or a swipe past it, ends the guide.
 */
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<Integer> layoutIds = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean dragging;
    private boolean moved;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                moved = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    dragging = true;
                    moved = false;
                } else if (state == SCROLL_STATE_IDLE) {
                    if (dragging && !moved && getCurrentItem() == layoutIds.size() - 1) {
                        end();
                    }
                    dragging = false;
                }
            }
        });
    }

    public void addLayoutId(int... ids) {
        for (int id : ids) {
            layoutIds.add(id);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layoutIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(layoutIds.get(position), container, false);
                if (position == layoutIds.size() - 1) {
                    page.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            end();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    private void end() {
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }
}
