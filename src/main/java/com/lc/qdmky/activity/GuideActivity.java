/*
 * Shows a three-page guide the first time the app opens, then moves on to the main screen. A saved
 * preference flag decides whether the guide is skipped. Reaching the end of the guide sets that
 * flag.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.view.GuideView;
import com.zcx.helper.pager.Guide;

/**
 * 引导页
 */
public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once the flag is set, the activity goes straight to MainActivity and returns before
        // loading any layout, so onAsyLayoutInit is never reached.
        if (BaseApplication.BasePreferences.getIsGuide()) {
            startVerifyActivity(MainActivity.class);
            finish();
            return;
        }
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guideView = (GuideView) findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        // The flag is saved before navigating, so later launches skip the guide even if this
        // activity is killed during the transition.
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.BasePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                finish();
            }
        });
    }

}
