package com.zcx.helper.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Replaces com.zcx.helper.util.UtilApp of the zcx helper library, which no registry serves.
 * Written from the app's callers: app information without a Context argument. The application
 * context is taken from android.app.ActivityThread.currentApplication(), so no init call is needed.
 */
public class UtilApp {

    /**
     * The running Application (by reflection on the hidden ActivityThread.currentApplication()).
     */
    public static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    /**
     * The installed versionCode of this app.
     */
    public static int versionCode() throws PackageManager.NameNotFoundException {
        Context context = context();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
