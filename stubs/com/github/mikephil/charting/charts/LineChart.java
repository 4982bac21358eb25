// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): the library is not served
// by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

/**
 * A chart of line series.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    void drawData(Canvas canvas) {
        drawLines(canvas, mData);
    }
}
