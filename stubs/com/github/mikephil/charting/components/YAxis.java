// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.components;

/**
 * A vertical axis on the left or the right of the plot. A range taken from the data gets 10 % of
 * it as space above and below.
 */
public class YAxis extends AxisBase {
    private final AxisDependency axisDependency;

    /** The side of the chart an axis is drawn on, and the axis a data set is plotted against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        this.axisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = dataMin > dataMax ? 0f : Math.abs(dataMax - dataMin);
        calculate(dataMin, dataMax, range * 0.1f, range * 0.1f);
    }
}
