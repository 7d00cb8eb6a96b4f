package com.zcx.helper.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Replaces com.zcx.helper.glide.GlideLoader of the zcx helper library, which no registry serves.
 * Written from the app's callers: loads an image URL into an ImageView with Glide 3.7. A null or
 * empty URL only shows the placeholder, if one is given.
 */
public class GlideLoader {

    private static GlideLoader instance;

    public static GlideLoader getInstance() {
        if (instance == null) {
            instance = new GlideLoader();
        }
        return instance;
    }

    public void get(Context context, String url, ImageView imageView) {
        get(context, url, imageView, 0);
    }

    /**
     * Uses the ImageView's own context.
     */
    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView, 0);
    }

    /**
     * placeholder is shown while loading and when the load fails; 0 means none.
     */
    public void get(Context context, String url, ImageView imageView, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }
}
