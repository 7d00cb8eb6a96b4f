/*
 * Builds one row holding two strips. The first holds the search words as text views inflated from
 * a word layout; the second holds the banners as images that share the width equally. Both strips
 * are rebuilt from their lists on each bind.
 */
package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.ThemeBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 大家在搜: the words people search for, and the section's pictures.
 */
public class HomeSingleCommonGoodRecommendAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ThemeBean> banners;
    private List<String> words;

    public HomeSingleCommonGoodRecommendAdapter(Activity activity, List<ThemeBean> banners, List<String> words) {
        this.activity = activity;
        this.banners = banners;
        this.words = words;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_recommend, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout wordLayout = holder.itemView.findViewById(R.id.home_recommend_words);
        // Cleared first because a recycled holder still holds the words of an earlier bind;
        // without this, words would repeat.
        wordLayout.removeAllViews();
        for (String word : words) {
            // Inflated with the strip as parent but not attached, so the strip's layout params
            // apply; it is then added explicitly below.
            TextView text = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_home_recommend_word, wordLayout, false);
            text.setText(word);
            wordLayout.addView(text);
        }
        LinearLayout imageLayout = holder.itemView.findViewById(R.id.home_recommend_images);
        // Cleared for the same reason as the word strip, so images are not duplicated when the row
        // is bound again.
        imageLayout.removeAllViews();
        for (ThemeBean bean : banners) {
            ImageView image = new ImageView(activity);
            GlideLoader.getInstance().get(activity, bean.file, image);
            // Width 0 with weight 1 splits the strip evenly: three banners each get a third of its
            // width, at full height.
            imageLayout.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        // One row however many words or pictures there are; empty lists just leave the strips
        // empty.
        return 1;
    }
}
