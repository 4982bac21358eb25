// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BarEntry): the library is not served by
// Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.data;

/**
 * A bar made of stacked values: positive values are stacked upward from 0, negative ones downward.
 * Its y is the sum of the values.
 */
public class BarEntry extends Entry {
    private final float[] yVals;
    private float negativeSum;
    private float positiveSum;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
        if (vals != null) {
            for (float value : vals) {
                if (value <= 0f) {
                    negativeSum += Math.abs(value);
                } else {
                    positiveSum += value;
                }
            }
        }
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    float getNegativeSum() {
        return negativeSum;
    }

    float getPositiveSum() {
        return positiveSum;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float value : vals) {
                sum += value;
            }
        }
        return sum;
    }
}
