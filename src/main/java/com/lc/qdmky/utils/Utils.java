package com.lc.qdmky.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.lc.qdmky.listener.OnDataPickerSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    private static final long FAST_CLICK_MS = 500;
    private static long lastClick;

    /** false when the last accepted click was less than half a second ago. */
    public static boolean notFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < FAST_CLICK_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A Chinese id card number: 15 digits, or 17 digits and a check character. */
    public static boolean isLegalCardId(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        return Character.toUpperCase(id.charAt(17)) == check[sum % 11];
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); now when it cannot be read. */
    public static Date str2longTime(String time) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (Exception e) {
                // next pattern
            }
        }
        return new Date();
    }

    /** A date picker starting at the calendar's day; reports the picked day as "yyyy-MM-dd". */
    public static void showCustomDataPicker(Activity activity, Calendar calendar, final OnDataPickerSelectListener listener) {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                listener.onDateSelect(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
