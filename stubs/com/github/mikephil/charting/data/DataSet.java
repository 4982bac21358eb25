// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.DataSet): the library is not served by
// Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A data set holding its entries (in x order) and their x and y ranges.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    private List<T> entries;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.entries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    public List<T> getValues() {
        return entries;
    }

    public void setValues(List<T> values) {
        this.entries = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    protected void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, entryYMin(e));
            yMax = Math.max(yMax, entryYMax(e));
        }
    }

    float entryYMin(T e) {
        return e.getY();
    }

    float entryYMax(T e) {
        return e.getY();
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
