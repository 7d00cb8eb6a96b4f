/*
 * Stand-in for utilcode's TimeUtils (com.blankj.utilcode.util). The only served utilcode (1.30.7)
 * is built on androidx, while this app uses the support library, so this is own code written from
 * the app's callers: a "yyyy-MM-dd HH:mm:ss" date-time string in the default time zone to epoch
 * milliseconds, -1 when it does not parse.
 */
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static long string2Millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
