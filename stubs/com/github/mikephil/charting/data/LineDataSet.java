/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Own code
 * written from ProfitActivity, the only caller: it keeps the chart's data and settings and draws
 * nothing.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Stores a series' entries, label and styling as plain fields; Mode offers only HORIZONTAL_BEZIER
 * and the mode starts null, while MPAndroidChart's LineDataSet.Mode also has LINEAR, STEPPED and
 * CUBIC_BEZIER, and its data set starts at LINEAR.
 */
public class LineDataSet {

    private final List<Entry> values;
    private final String label;
    private IValueFormatter valueFormatter;
    private int color;
    private int circleColor;
    private float lineWidth;
    private int valueTextColor;
    private float valueTextSize;
    private Mode mode;
    private boolean drawFilled;
    private int fillColor;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public enum Mode {
        HORIZONTAL_BEZIER
    }
}
