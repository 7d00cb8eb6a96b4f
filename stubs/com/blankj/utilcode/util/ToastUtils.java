/*
 * Stand-in for utilcode's ToastUtils (com.blankj.utilcode.util). The only served utilcode (1.30.7)
 * is built on androidx, while this app uses the support library, so this is own code written from
 * the app's callers: a short Toast on the main thread. The application context is looked up
 * through android.app.ActivityThread.currentApplication() (by reflection), so no init call is needed.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        final Context app = application();
        if (app == null) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text == null ? "null" : text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
