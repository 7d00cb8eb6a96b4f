package com.lc.qdmky.utils;

/**
 * Labels of order states.
 */
public class StateUtils {

    /** The after-sale state of an order's goods: "1" 退款中, "2" 退款成功, "3" 退款失败, otherwise none (""). */
    public static String getStateTitle(String status) {
        if ("1".equals(status)) {
            return "退款中";
        } else if ("2".equals(status)) {
            return "退款成功";
        } else if ("3".equals(status)) {
            return "退款失败";
        }
        return "";
    }
}
