/*
 * A ShadeLine with the roles of the axes swapped: xPos is the observable value, and each setXPos
 * runs updateNodePositions on the nodes' xPos. yPos is a plain field kept in referencePos. The
 * overridden getYPos and setYPos use that field, so they bypass the inherited yPos delegate and
 * never move nodes.
 */
package app.shades;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FixedShadeLine extends ShadeLine {
    /**
     * Property handle passed on each read and write of xPosDelegate.
     */
    public static final KProperty[] $$delegatedProperties2 = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(FixedShadeLine.class, "xPos", "getXPos()D", 0))};
    public final ReadWriteProperty xPosDelegate;
    public double referencePos;

    public FixedShadeLine() {
        this(0.0d, 0.0d);
    }

    @Override
    public void addNode(double x, double y) {
        // Flag 8 zeroes the offset. Without flag 4, referencePos is x, the node's starting x,
        // which caps later moves to the right.
        this.nodes.add(new ShadeNode(x, y, x, 0.0d, 8));
    }

    @Override
    public double getXPos() {
        return ((Number) this.xPosDelegate.getValue(this, $$delegatedProperties2[0])).doubleValue();
    }

    @Override
    public double getYPos() {
        return this.referencePos;
    }

    @Override
    public void setXPos(double value) {
        this.xPosDelegate.setValue(this, $$delegatedProperties2[0], Double.valueOf(value));
    }

    @Override
    public void setYPos(double value) {
        this.referencePos = value;
    }

    /**
     * Example: a node added at 0.4 and pushed to 0.2 gets min(0.7, 0.4) = 0.4 when xPos rises from
     * 0.1 to 0.7. If xPos instead falls from 0.1 to 0.05, the node gets coerceIn = 0.075.
     */
    @Override
    public void updateNodePositions(double oldValue, double newValue) {
        for (ShadeNode shadeNode : this.nodes) {
            double position;
            if (oldValue < newValue) {
                if (!(newValue > shadeNode.xPos)) {
                    continue;
                }
                position = Math.min(newValue, shadeNode.referencePos);
            } else {
                if (!(newValue < shadeNode.xPos)) {
                    continue;
                }
                position = kotlin.ranges.RangesKt.coerceIn(newValue, 0.075d, 1.0d);
            }
            shadeNode.xPos = position;
        }
    }

    /**
     * Takes (yPos, xPos). The parent gets zeros, and the delegate starts at xPos without running
     * afterChange, so nothing moves during construction.
     */
    public FixedShadeLine(double yPos, double xPos) {
        super(0.0d, 0.0d);
        Double initialXPos = xPos;
        this.xPosDelegate = new ObservableProperty(initialXPos) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                double doubleValue = ((Number) newValue).doubleValue();
                double previousValue = ((Number) oldValue).doubleValue();
                FixedShadeLine.this.updateNodePositions(previousValue, doubleValue);
            }
        };
        this.referencePos = yPos;
    }
}
