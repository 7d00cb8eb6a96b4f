package com.lc.qdmky.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.LotteryActivity;

/**
 * The draw button of LotteryActivity's prize grid: after the login gate it starts a draw in the
 * grid (LotteryActivity.nineAdapter) of the loaded activity.
 */
public class MyLotteryView extends AppCompatTextView {

    public MyLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final LotteryActivity activity = (LotteryActivity) getContext();
                if (activity.activity_id == null) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        activity.nineAdapter.draw(activity.activity_id);
                    }
                }, 200);
            }
        });
    }
}
