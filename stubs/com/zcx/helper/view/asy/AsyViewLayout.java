package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces com.zcx.helper.view.asy.AsyViewLayout of the zcx helper library, which no registry
 * serves. Written from the app's callers: a plain FrameLayout base for the app's state views, and
 * AsyList, the description of an empty state. An empty state is keyed by the post that found
 * nothing; the next answer of that post gives the content back (restore).
 */
public class AsyViewLayout extends FrameLayout {

    private static final List<WeakReference<AsyViewLayout>> EMPTY = new ArrayList<>();

    private Class<?> emptyPost;

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks this layout as showing the empty state of the given post. */
    protected void showingEmpty(Class<?> post) {
        emptyPost = post;
        EMPTY.add(new WeakReference<>(this));
    }

    /** Puts the content back in place of the empty state. */
    protected void restoreContent() {
    }

    /** Called before an answer of the post is handed on: its empty states give way. */
    public static void restore(Class<?> post) {
        for (WeakReference<AsyViewLayout> reference : new ArrayList<>(EMPTY)) {
            AsyViewLayout layout = reference.get();
            if (layout == null || layout.emptyPost == post) {
                EMPTY.remove(reference);
            }
            if (layout != null && layout.emptyPost == post) {
                layout.emptyPost = null;
                layout.restoreContent();
            }
        }
    }

    /**
     * An empty state: comeType ("0" or "1") and its resources in order (a mipmap, then strings).
     */
    public static class AsyList {
        public String comeType;
        public List list = new ArrayList();
    }
}
