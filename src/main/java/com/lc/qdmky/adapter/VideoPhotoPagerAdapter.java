/*
 * Pages through a list of media entries, inflating each page fresh from one layout that holds both
 * a video player and a zoomable photo view, and shows only one of the two. The first page becomes
 * a video when its entry has a video URL. Every other page, and a first page without a URL, shows
 * the picture, and tapping it closes the hosting activity. Pages are added to the container when
 * created and removed when destroyed, and the view itself serves as the page key.
 */
package com.lc.qdmky.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

import com.lc.qdmky.R;
import com.lc.qdmky.activity.BaseActivity;
import com.lc.qdmky.recycler.item.AdvertItem;
import com.lc.qdmky.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {
    private List<AdvertItem.PicItem> mlist;
    private Context mContext;
    /**
     * Reassigned on each instantiateItem call, so getPlayer returns the player from the most
     * recently created page, which may be a hidden one.
     */
    private JzvdStd jzvdStd;

    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> mList, Context mContext) {
        this.mlist = mList;
        this.mContext = mContext;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Object instantiateItem(ViewGroup container, final int position) {
        // 初始化的PhotoView控件
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        // Applies the screen scaling helper to the newly inflated page before its children are
        // looked up.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        jzvdStd = view.findViewById(R.id.jz_video);
        PhotoView img_photo = view.findViewById(R.id.img_photo);
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {
            img_photo.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
        } else {
            jzvdStd.setVisibility(View.GONE);
            img_photo.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, img_photo);
            img_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }
        // 给ViewGroup添加条目
        container.addView(view);
        // 返回数据
        return view;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(
            View view, Object object
    ) {
        // 判断 View 和  条目对象是否相等
        return view == object;
    }

    @Override
    public void destroyItem(
            ViewGroup container, int position,
            Object object
    ) {
        container.removeView((View) object);
    }
}
