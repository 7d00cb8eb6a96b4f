/*
 * Treats null, the empty string and the literal text "null" alike as missing.
 */
package com.lc.qdmky.utils;

public class TextUtil {

    /** null, "" or "null". */
    public static boolean isNull(String s) {
        return s == null || s.length() == 0 || s.equals("null");
    }
}
