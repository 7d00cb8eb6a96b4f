/*
 * Puts the banner pictures into one row of the page, as the pages of a ViewPager. Each bind gives
 * the pager a fresh PagerAdapter that reads the banners list, builds a center-cropped ImageView
 * per page and loads its file with GlideLoader. The pages are the image views themselves, so
 * isViewFromObject compares by identity and destroyItem removes the object directly.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ThemeBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The banner at the top of the home page: its pictures in a pager.
 */
public class HomeSingleCommonBanner extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ThemeBean> banners;

    public HomeSingleCommonBanner(Activity activity, List<ThemeBean> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_banner, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewPager) holder.itemView.findViewById(R.id.home_banner_pager)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read on each call, so the page count follows the list; an empty list gives a
                // pager with no pages.
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view it added, so the page key and the view are the
                // same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                // Crops each picture to fill the page, so pictures of other proportions are not
                // letterboxed.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideLoader.getInstance().get(activity, banners.get(position).file, image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes the addView in instantiateItem; without it, pages scrolled away would
                // stay in the container.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        // One row; the pictures are pages inside it, not rows.
        return 1;
    }
}
