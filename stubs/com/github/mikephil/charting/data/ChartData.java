// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.ChartData): the library is not served
// by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of a chart and their x range and y range per axis.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> dataSets;
    private float xMax;
    private float xMin;
    private float leftAxisMax;
    private float leftAxisMin;
    private float rightAxisMax;
    private float rightAxisMin;

    public ChartData() {
        this(new ArrayList<T>());
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public ChartData(List<T> sets) {
        this.dataSets = sets;
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        dataSets.add(d);
        calcMinMax();
    }

    /** Recomputes the ranges after data sets or their entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        leftAxisMax = -Float.MAX_VALUE;
        leftAxisMin = Float.MAX_VALUE;
        rightAxisMax = -Float.MAX_VALUE;
        rightAxisMin = Float.MAX_VALUE;
        for (T set : dataSets) {
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                leftAxisMax = Math.max(leftAxisMax, set.getYMax());
                leftAxisMin = Math.min(leftAxisMin, set.getYMin());
            } else {
                rightAxisMax = Math.max(rightAxisMax, set.getYMax());
                rightAxisMin = Math.min(rightAxisMin, set.getYMin());
            }
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** The lowest y of the sets on this axis; with none there, that of the other axis. */
    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return leftAxisMin == Float.MAX_VALUE ? rightAxisMin : leftAxisMin;
        }
        return rightAxisMin == Float.MAX_VALUE ? leftAxisMin : rightAxisMin;
    }

    /** The highest y of the sets on this axis; with none there, that of the other axis. */
    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return leftAxisMax == -Float.MAX_VALUE ? rightAxisMax : leftAxisMax;
        }
        return rightAxisMax == -Float.MAX_VALUE ? leftAxisMax : rightAxisMax;
    }

    /** The entry a highlight points at: the one at its x and y in its data set. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }
}
