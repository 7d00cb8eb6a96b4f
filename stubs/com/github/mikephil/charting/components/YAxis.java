/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Own code
 * written from ProfitActivity, the only caller: it keeps the chart's data and settings and draws
 * nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int labelCount = 6;
    private boolean forceLabels;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
