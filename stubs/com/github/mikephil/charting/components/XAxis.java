/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Own code
 * written from ProfitActivity, the only caller: it keeps the chart's data and settings and draws
 * nothing.
 */
package com.github.mikephil.charting.components;

/**
 * Keeps the x-axis settings as plain fields, with only the position readable back; XAxisPosition
 * offers only BOTTOM and the position starts null, while MPAndroidChart's enum also has TOP and
 * the inside and both-sided positions, and its axis starts at TOP.
 */
public class XAxis extends AxisBase {

    private int textColor;
    private float textSize;
    private boolean avoidFirstLastClipping;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private XAxisPosition position;
    private float granularity;
    private boolean granularityEnabled;

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
