/*
 * Adds an empty-state screen, built in code, to the helper library's AsyViewLayout. The static
 * nothing method finds the first instance in the activity's view tree, hides and records every
 * visible child, and adds a centred column with one picture and lines of text. restoreContent
 * removes that column and makes the recorded children visible again. showNothing calls
 * restoreContent first, so repeated empty states never stack.
 */
package com.lc.qdmky.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The state view of an activity's page: wraps the content below the title bar; nothing() puts the
 * empty state (a picture, then one or two lines) in its place.
 */
public class AsyActivityView extends AsyViewLayout {

    /**
     * The generated empty-state column while it is shown, otherwise null.
     */
    private View nothingView;
    /**
     * The children that showNothing hid; only these are made visible again, so children that were
     * already GONE stay gone.
     */
    private final List<View> hidden = new ArrayList<>();

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty state of the page whose post (postClass) found nothing. list.list holds the
     * picture (a mipmap) and the string resources, in order.
     */
    public static void nothing(Context context, Class<?> postClass, AsyList list) {
        // The context must be an Activity; the search runs depth first from the decor view, and
        // nothing happens when no instance is found.
        AsyActivityView view = find(((Activity) context).getWindow().getDecorView());
        if (view != null) {
            view.showNothing(list, postClass);
        }
    }

    private static AsyActivityView find(View view) {
        if (view instanceof AsyActivityView) {
            return (AsyActivityView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AsyActivityView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void showNothing(AsyList list, Class<?> postClass) {
        // Clears any earlier empty state first, so that its column is not hidden and then recorded
        // as content.
        restoreContent();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                hidden.add(getChildAt(i));
                getChildAt(i).setVisibility(GONE);
            }
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Entry 0 is used as the picture and each later entry as a string resource; the first text
        // line gets colour s20 and the rest get ae.
        for (int i = 0; i < list.list.size(); i++) {
            int res = (Integer) list.list.get(i);
            if (i == 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(res);
                layout.addView(image);
            } else {
                TextView text = new TextView(getContext());
                text.setText(res);
                text.setTextColor(getResources().getColor(i == 1 ? R.color.s20 : R.color.ae));
                text.setGravity(Gravity.CENTER);
                layout.addView(text);
            }
        }
        nothingView = layout;
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Passes the post class on to the base class's showingEmpty once the column is in place.
        showingEmpty(postClass);
    }

    @Override
    protected void restoreContent() {
        if (nothingView != null) {
            removeView(nothingView);
            nothingView = null;
        }
        // Only the views recorded in hidden are shown again, and clearing the list makes a second
        // call do nothing.
        for (View view : hidden) {
            view.setVisibility(VISIBLE);
        }
        hidden.clear();
    }
}
