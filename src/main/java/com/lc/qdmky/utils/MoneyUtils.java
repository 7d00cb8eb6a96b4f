package com.lc.qdmky.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Prices and counts as they are shown.
 */
public class MoneyUtils {

    /** "¥12.50" with the "¥" drawn at size times the text size. */
    public static CharSequence setSalemoney(String money, float size) {
        SpannableString string = new SpannableString(money);
        if (money.startsWith("¥")) {
            string.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

    /** "¥12.50" with the "¥" and the decimals drawn at size times the text size. */
    public static CharSequence setMoneyAndSymbol2(String money, float size) {
        SpannableString string = new SpannableString(money);
        if (money.startsWith("¥")) {
            string.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int point = money.indexOf('.');
        if (point >= 0) {
            string.setSpan(new RelativeSizeSpan(size), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

    /** A badge count; more than 99 shows "99+". */
    public static void setmessage(TextView textView, int number) {
        textView.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    public static String ChangeLineToPoint(String s, String from, String to) {
        return s.replace(from, to);
    }
}
