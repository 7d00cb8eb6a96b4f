package com.lc.qdmky.view.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;

/**
 * The bottom tab bar: one item (icon over text) per resource given, built into the container view
 * with the ids navigation1, navigation2, ... A tap selects the item and reports its position.
 * Items from the check start position on (counted from 1) need a login: a logged-out tap opens the
 * login screen named by setLoginClassName instead.
 */
public class HelperNavigation {

    public interface ItemClicked {
        void itemClicked(int position);
    }

    private static final int[] IDS = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};

    private Activity activity;
    private int[] selectedIcons = new int[0];
    private int[] icons = new int[0];
    private int[] strRes = new int[0];
    private int textColor;
    private int selectTextColor;
    private ItemClicked itemClicked;
    private String loginClassName;
    private int checkStartPosition = Integer.MAX_VALUE;
    private View[] items = new View[0];
    private int current = -1;

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    /** The icons of the selected items. */
    public HelperNavigation addRes1(int... res) {
        selectedIcons = res;
        return this;
    }

    /** The icons of the items that are not selected. */
    public HelperNavigation addRes2(int... res) {
        icons = res;
        return this;
    }

    public HelperNavigation addStrRes(int... res) {
        strRes = res;
        return this;
    }

    /** The text colour resource of items that are not selected, and the colour of the selected one. */
    public HelperNavigation addTextColor(int colorRes, int selectColor) {
        textColor = activity.getResources().getColor(colorRes);
        selectTextColor = selectColor;
        return this;
    }

    public HelperNavigation setItemClicked(ItemClicked itemClicked) {
        this.itemClicked = itemClicked;
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;
        return this;
    }

    public HelperNavigation initView(View container) {
        ViewGroup group = (ViewGroup) container;
        items = new View[strRes.length];
        for (int i = 0; i < strRes.length; i++) {
            LinearLayout item = new LinearLayout(activity);
            item.setId(IDS[i]);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(activity);
            int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView text = new TextView(activity);
            text.setText(strRes[i]);
            text.setTextSize(11);
            item.addView(text);
            group.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            items[i] = item;
        }
        select(-1);
        return this;
    }

    /** Tabs at this 1-based position and after it open the login screen while logged out. */
    public void setCheckStartPosition(int position) {
        checkStartPosition = position;
    }

    /** Wires the taps and selects the first item. */
    public void initClick() {
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(position);
                }
            });
        }
        if (items.length > 0) {
            click(0);
        }
    }

    /** Acts as a tap on the item with this id; an id that is no item does nothing. */
    public void clickById(int id) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].getId() == id) {
                click(i);
            }
        }
    }

    private void click(int position) {
        if (position + 1 >= checkStartPosition && !TextUtils.isEmpty(loginClassName)
                && TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            activity.startActivity(new Intent().setClassName(activity, loginClassName));
            return;
        }
        select(position);
        if (itemClicked != null) {
            itemClicked.itemClicked(position);
        }
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < items.length; i++) {
            ViewGroup item = (ViewGroup) items[i];
            ((ImageView) item.getChildAt(0)).setImageResource(i == current ? selectedIcons[i] : icons[i]);
            ((TextView) item.getChildAt(1)).setTextColor(i == current ? selectTextColor : textColor);
        }
    }
}
