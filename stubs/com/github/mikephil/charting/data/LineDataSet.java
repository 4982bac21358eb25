// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): the library is not served
// by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A series drawn as straight segments between its entries, with circles at the points unless
 * turned off. Widths and radii are set in dp and kept in pixels.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private Mode mode = Mode.LINEAR;
    private float lineWidth = dp(2.5f);
    private List<Integer> circleColors = new ArrayList<>();
    private int circleHoleColor = Color.WHITE;
    private float circleRadius = 8f;
    private boolean drawCircles = true;
    private int highLightColor = Color.rgb(255, 187, 115);

    /** How the points are joined; the project draws straight segments only. */
    public enum Mode {
        LINEAR
    }

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** Sets the line width in dp, kept between 0 and 10. */
    public void setLineWidth(float width) {
        lineWidth = dp(Math.max(0f, Math.min(10f, width)));
    }

    /** Replaces the circle colours with this one. */
    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return circleColors.get(index % circleColors.size());
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        this.circleHoleColor = color;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /** Sets the circle radius in dp; values under 1 are ignored. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            circleRadius = dp(radius);
        }
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
