// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IDataSet): the library
// is not served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A labelled series of entries, its colours and the axis it is plotted against.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    List<Integer> getColors();

    int getColor();

    /** The colour at index, the colours repeating. */
    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    Legend.LegendForm getForm();

    float getFormSize();

    boolean isDrawValuesEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
