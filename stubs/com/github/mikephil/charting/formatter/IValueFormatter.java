/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Own code
 * written from ProfitActivity, the only caller: it keeps the chart's data and settings and draws
 * nothing.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Text of a point label; the last parameter (the real library's view port) is unused here. */
public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, Object viewPortHandler);
}
