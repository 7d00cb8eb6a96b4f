/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Own code
 * written from ProfitActivity, the only caller: it keeps the chart's data and settings and draws
 * nothing.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
