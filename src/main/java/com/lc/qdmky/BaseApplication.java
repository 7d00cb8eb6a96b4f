/*
 * Sets up process-wide state when the app starts and keeps the app's saved values. onCreate stores
 * the application in INSTANCE, builds the shared location module and swaps Glide's loader for web
 * images so that image addresses can be redirected at load time. BasePreferences reads and writes
 * one private preferences file through INSTANCE, so every call to it needs onCreate to have run
 * first. Its string getters fall back to "" and its history methods keep ordered lists as JSON
 * text.
 */
package com.lc.qdmky;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.lc.qdmky.entity.SwichInfo;
import com.lc.qdmky.location.LocationModular;
import com.zcx.helper.activity.ActivityStack;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Set once in onCreate and read by BasePreferences to open its preferences file; it is null
     * before that.
     */
    public static BaseApplication INSTANCE;

    /**
     * One location module for the whole process, built in onCreate on the application context.
     */
    public static LocationModular locationModular;

    /** The server's feature switches; is_balance is refreshed by DistributionHomePost's answer. */
    public static SwichInfo swichInfo = new SwichInfo();

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before anything touches BasePreferences, which resolves its file through
        // INSTANCE.
        INSTANCE = this;
        locationModular = new LocationModular(this);
        // Glide's web loads: the system property "qdmky.server" also replaces the image hosts.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                // The property is read on every image load, so setting or clearing it affects
                // later loads without registering again. Only a match at the very start is
                // replaced, trailing slash included: a URL of either prefix followed by a.jpg
                // becomes the property's text followed directly by a.jpg, so the property needs
                // its own closing slash. As a replaceFirst replacement, any $ or backslash in the
                // property is read as a group reference or an escape.
                return (url, width, height) -> new HttpUrlFetcher(System.getProperty("qdmky.server") == null ? url
                        : new GlideUrl(url.toStringUrl().replaceFirst("^(http://m\\.shophost|https://media)\\.example/", System.getProperty("qdmky.server"))));
            }
        });
    }

    /**
     * Finishes every open activity except the instances of the given class.
     */
    public void retainActivity(Class<?> cls) {
        ActivityStack.finishOthers(cls);
    }

    /**
     * The app's saved values.
     */
    public static class BasePreferences {

        private static SharedPreferences sp() {
            // Looks the file up on each call instead of caching it, and INSTANCE must already be
            // set.
            return INSTANCE.getSharedPreferences("qdmky", Context.MODE_PRIVATE);
        }

        private static void put(String key, String value) {
            // apply writes to disk in the background, but a read that follows in this process
            // already sees the new value.
            sp().edit().putString(key, value).apply();
        }

        private static String get(String key) {
            // A missing key gives "", so callers can't tell an unsaved value from a saved empty
            // one.
            return sp().getString(key, "");
        }

        private static void put(String key, boolean value) {
            sp().edit().putBoolean(key, value).apply();
        }

        public static boolean getIsGuide() {
            return sp().getBoolean("isGuide", false);
        }

        public static void saveIsGuide(boolean isGuide) {
            put("isGuide", isGuide);
        }

        public static String getToken() {
            return get("token");
        }

        public static void saveToken(String token) {
            put("token", token);
        }

        public static String getPhone() {
            return get("phone");
        }

        public static void savePhone(String phone) {
            put("phone", phone);
        }

        public static void saveAvatar(String avatar) {
            put("avatar", avatar);
        }

        public static void saveNickname(String nickname) {
            put("nickname", nickname);
        }

        public static void saveMemberId(String memberId) {
            put("member_id", memberId);
        }

        public static void saveUid(String uid) {
            put("uid", uid);
        }

        public static void saveIsDistribution(boolean isDistribution) {
            put("isDistribution", isDistribution);
        }

        public static void saveDistributionId(String distributionId) {
            put("distribution_id", distributionId);
        }

        public static void saveSuperiorId(String superiorId) {
            put("superior_id", superiorId);
        }

        public static void saveIsBindDistribution(boolean isBind) {
            put("isBindDistribution", isBind);
        }

        public static void saveCode(String code) {
            put("code", code);
        }

        public static String getParamter() {
            return get("parameter");
        }

        public static void saveParamter(String parameter) {
            put("parameter", parameter);
        }

        /** The customer-service phone, "" when none. */
        public static String readContact() {
            return get("contact");
        }

        /** The theme's main colour as "#RRGGBB". */
        public static String getMainTextColorString() {
            return sp().getString("main_color", "#F23030");
        }

        public static List<String> getHistory(String key) {
            List<String> history = new ArrayList<>();
            try {
                // The list is stored as JSON array text under "history_" plus the key, and a
                // missing entry parses as an empty array.
                JSONArray array = new JSONArray(sp().getString("history_" + key, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    history.add(array.getString(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return history;
        }

        /** Puts the value first in the key's history, keeping at most max entries. */
        public static void putHistory(String value, String key, int max) {
            List<String> history = getHistory(key);
            // Removes the first earlier copy so the value moves rather than repeats. With [a, b,
            // c] and max 3, putting b gives [b, a, c], and putting d next gives [d, b, a, c],
            // trimmed to [d, b, a].
            history.remove(value);
            history.add(0, value);
            // Drops entries from the end, where the oldest sit. max must be zero or more, and zero
            // stores an empty list.
            while (history.size() > max) {
                history.remove(history.size() - 1);
            }
            put("history_" + key, new JSONArray(history).toString());
        }

        public static void clearHistory(String key) {
            // Stores an empty array instead of removing the key, and getHistory reads both cases
            // the same way.
            put("history_" + key, "[]");
        }

        public static String getActivityId() {
            return get("activity_id");
        }

        public static void saveActivityId(String activityId) {
            put("activity_id", activityId);
        }

        public static void saveLat(String lat) {
            put("lat", lat);
        }

        public static void saveLng(String lng) {
            put("lng", lng);
        }

        public static void saveAddress(String address) {
            put("address", address);
        }

        public static void saveCity(String city) {
            put("city", city);
        }

        public static String readCity() {
            return get("city");
        }

        public static void saveProvince(String province) {
            put("province", province);
        }

        public static String readProvince() {
            return get("province");
        }

        public static void saveCountry(String country) {
            put("country", country);
        }

        public static String readDistrict() {
            return get("district");
        }

        public static String getNearCity() {
            return get("near_city");
        }

        public static void saveNearCity(String nearCity) {
            put("near_city", nearCity);
        }
    }
}
