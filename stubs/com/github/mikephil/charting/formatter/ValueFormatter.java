// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter): the library is
// not served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns chart values into text. Axis labels go through getAxisLabel, which by default gives
 * getFormattedValue.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
