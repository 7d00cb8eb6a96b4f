package com.lc.qdmky.utils;

import com.blankj.utilcode.util.ToastUtils;

public class PhoneUtils {

    /** A mainland mobile number (11 digits, 1[3-9]...). Shows the toast itself when it is not. */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /** A contact's number without spaces, "-" and the +86 prefix. */
    public static String formatPhoneNum(String phone) {
        String s = phone.replace(" ", "").replace("-", "");
        if (s.startsWith("+86")) {
            s = s.substring(3);
        } else if (s.startsWith("0086")) {
            s = s.substring(4);
        }
        return s;
    }

    /** "13812345678" → "138****5678". */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
