// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BarDataSet): the library is not served
// by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * A series of bars. When an entry holds more than one value the bars are stacked: stack k takes
 * colour k and stack label k.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int stackSize;
    private String[] stackLabels = new String[]{};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        stackSize = 1;
        for (int i = 0; i < getEntryCount(); i++) {
            float[] vals = getEntryForIndex(i).getYVals();
            if (vals != null && vals.length > stackSize) {
                stackSize = vals.length;
            }
        }
    }

    @Override
    float entryYMin(BarEntry e) {
        return e.getYVals() == null ? e.getY() : -e.getNegativeSum();
    }

    @Override
    float entryYMax(BarEntry e) {
        return e.getYVals() == null ? e.getY() : e.getPositiveSum();
    }

    @Override
    public boolean isStacked() {
        return stackSize > 1;
    }

    @Override
    public int getStackSize() {
        return stackSize;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels;
    }
}
