package com.lc.qdmky.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.qdmky.R;

/**
 * The title over the home "猜你喜欢" section.
 */
public class HomeSingleCommonGuessTitleAdapter extends HomeSingleCommonClassTitleAdapter {

    public HomeSingleCommonGuessTitleAdapter(Activity activity) {
        super(activity, R.string.home_guess_title);
    }
}
