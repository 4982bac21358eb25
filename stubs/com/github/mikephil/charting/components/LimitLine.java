// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.LimitLine): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A horizontal line across the plot at a value of its axis, with a label at its right end, above
 * or below the line.
 */
public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private float lineWidth = dp(2f);
    private int lineColor = Color.rgb(237, 91, 91);
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM
    }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    /** The line width in pixels. */
    public float getLineWidth() {
        return lineWidth;
    }

    /** Sets the line width in dp, kept between 0.2 and 12. */
    public void setLineWidth(float width) {
        lineWidth = dp(Math.max(0.2f, Math.min(12f, width)));
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        this.labelPosition = position;
    }
}
