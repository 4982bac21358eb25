// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.MPPointF): the library is not served
// by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.utils;

/**
 * A point in pixels, used for marker offsets.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
