package com.lc.qdmky.listener;

/**
 * A date picked in Utils.showCustomDataPicker, as "yyyy-MM-dd".
 */
public interface OnDataPickerSelectListener {
    void onDateSelect(String date);
}
