/*
 * Replacement of com.zcx.helper's HTTP switchboard (the library is not served by any registry): the
 * loading view that posts show while they run, over the newest live activity, on the main thread.
 */
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.zcx.helper.activity.ActivityStack;

public class Http {

    private static final Http INSTANCE = new Http();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog loading;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityStack.top();
                if (activity == null || activity.isFinishing() || (loading != null && loading.isShowing())) {
                    return;
                }
                loading = new Dialog(activity);
                loading.setContentView(new ProgressBar(activity));
                loading.setCancelable(false);
                loading.show();
            }
        });
    }

    public void dismiss() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                loading = null;
            }
        });
    }
}
