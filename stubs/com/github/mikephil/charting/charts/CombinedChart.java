// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.CombinedChart): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

/**
 * A chart of bar and line series; the lines are drawn over the bars.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    void drawData(Canvas canvas) {
        if (mData.getBarData() != null) {
            drawBars(canvas, mData.getBarData());
        }
        if (mData.getLineData() != null) {
            drawLines(canvas, mData.getLineData());
        }
    }
}
