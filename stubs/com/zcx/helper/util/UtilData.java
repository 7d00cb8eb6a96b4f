package com.zcx.helper.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Replaces com.zcx.helper.util.UtilData of the zcx helper library, which no registry serves.
 * Written from the app's callers (SettingActivity): the size of the app's caches as a label, and
 * clearing them. The caches are getCacheDir() and getExternalCacheDir().
 */
public class UtilData {

    /**
     * Total size of both cache directories: "0K" under 1 KB, else e.g. "12.3KB", "1.2MB", "1.1GB".
     */
    public static String getTotalCacheSize() {
        Context context = UtilApp.context();
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", gb);
    }

    /**
     * Deletes everything inside both cache directories; the directories themselves stay.
     */
    public static void clearAllCache() {
        Context context = UtilApp.context();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
