// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis: drawn above or below the plot, labels turned by labelRotationAngle degrees.
 */
public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle = 0f;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        this.labelRotationAngle = angle;
    }
}
