/*
 * Lists help categories as rows of a vlayout section, each row holding a nested RecyclerView of
 * that category's articles. onBindViewHolder builds a fresh inner adapter for each category, and
 * that adapter's click handler builds the article address and starts WebActivity. The pool passed
 * in is set on every nested list, so article rows scrolled out of one category can be reused by
 * another.
 */
package com.lc.qdmky.deleadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.conn.Conn;
import com.lc.qdmky.entity.HelpCenterList;

import java.util.List;

/**
 * Help categories, each with its articles; tapping an article opens it in WebActivity. The article
 * lists share the screen's view pool.
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {

    /**
     * Used for inflating both row kinds and as the context WebActivity is started from.
     */
    private Context mContext;
    private List<HelpCenterList.ResultBean> list;
    /**
     * Supplied by the caller and set on each nested article list.
     */
    private RecyclerView.RecycledViewPool pool;

    public HelpCenterAdapter(Context context, List<HelpCenterList.ResultBean> list, RecyclerView.RecycledViewPool pool) {
        mContext = context;
        this.list = list;
        this.pool = pool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Category rows stack vertically, one per line.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every category row is the same kind of view, so any recycled category holder fits any
        // position.
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HelpCenterList.ResultBean category = list.get(position);
        holder.title.setText(category.title);
        // Each bind replaces the pool, layout manager and adapter of the nested list, so a
        // recycled holder drops the previous category's articles.
        holder.articles.setRecycledViewPool(pool);
        holder.articles.setLayoutManager(new LinearLayoutManager(mContext));
        holder.articles.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_help_center_article, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder articleHolder, int position) {
                // Here position is the article's index within category.article, not the category's
                // index in list.
                final HelpCenterList.ResultBean.ArticleBean article = category.article.get(position);
                ((TextView) articleHolder.itemView).setText(article.title);
                articleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page address is ARTICLE_VIEW_WEB followed by the article id: id 12
                        // gives that base with "12" appended. The article title becomes the page
                        // title.
                        WebActivity.startActivitys(mContext, article.title, Conn.ARTICLE_VIEW_WEB + article.article_id);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The nested list's size comes from the category's own articles; the outer count
                // comes from list.
                return category.article.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView articles;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_center_title);
            articles = itemView.findViewById(R.id.help_center_articles);
        }
    }
}
