/*
 * Holds the nodes of one shade line, with a plain xPos and an observable yPos. Every setYPos call
 * runs updateNodePositions with the old and new values, which moves each node's yPos toward the
 * new value within that node's cap. Nodes are added through addNode and changed in place by the
 * line. FixedShadeLine swaps which axis is observable by overriding the accessors and the update.
 */
package app.shades;

import app.util.ProxyHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class ShadeLine {
    /**
     * Created empty by the constructor and grown only by addNode; the nodes in it are changed in
     * place.
     */
    public List<ShadeNode> nodes;
    public double xPos;
    public final ReadWriteProperty yPosDelegate;
    /**
     * Property handle that getYPos and setYPos pass to the delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShadeLine.class, "yPos", "getYPos()D", 0))};

    /**
     * Mutable point with value-style equality: equals and hashCode cover all four doubles. A node
     * moved after being put in a hash set or used as a map key therefore no longer matches its
     * stored hash.
     */
    public static final class ShadeNode {
        public double xPos;
        public double yPos;
        public final double referencePos;
        public double angleDependedOffset;

        // Bit 4 of defaults makes referencePos follow yPos, bit 8 resets angleDependedOffset to 0.
        public ShadeNode(double xPos, double yPos, double referencePos, double angleDependedOffset, int defaults) {
            double resolvedReferencePos = (defaults & 4) != 0 ? yPos : referencePos;
            double resolvedOffset = (defaults & 8) != 0 ? 0.0d : angleDependedOffset;
            this.xPos = xPos;
            this.yPos = yPos;
            this.referencePos = resolvedReferencePos;
            this.angleDependedOffset = resolvedOffset;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShadeNode)) {
                return false;
            }
            ShadeNode shadeNode = (ShadeNode) other;
            // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            return Double.compare(this.xPos, shadeNode.xPos) == 0 && Double.compare(this.yPos, shadeNode.yPos) == 0 && Double.compare(this.referencePos, shadeNode.referencePos) == 0 && Double.compare(this.angleDependedOffset, shadeNode.angleDependedOffset) == 0;
        }

        public int hashCode() {
            int result = Double.hashCode(this.xPos) * 31;
            result = (Double.hashCode(this.yPos) + result) * 31;
            result = (Double.hashCode(this.referencePos) + result) * 31;
            return Double.hashCode(this.angleDependedOffset) + result;
        }

        public String toString() {
            StringBuilder builder = ProxyHelper.newStringBuilder("ShadeNode(xPos=");
            builder.append(this.xPos);
            builder.append(", yPos=");
            builder.append(this.yPos);
            builder.append(", referencePos=");
            builder.append(this.referencePos);
            builder.append(", angleDependedOffset=");
            builder.append(this.angleDependedOffset);
            builder.append(")");
            return builder.toString();
        }
    }

    public ShadeLine() {
        this(0.0d, 0.0d);
    }

    public void addNode(double x, double y) {
        // Flags 12 set both bits, so referencePos becomes y and the offset becomes 0. For example,
        // addNode(0.3, 0.6) makes a node capped at 0.6.
        this.nodes.add(new ShadeNode(x, y, 0.0d, 0.0d, 12));
    }

    public double getXPos() {
        return this.xPos;
    }

    public double getYPos() {
        return ((Number) this.yPosDelegate.getValue(this, $$delegatedProperties[0])).doubleValue();
    }

    public void setXPos(double value) {
        this.xPos = value;
    }

    public void setYPos(double value) {
        this.yPosDelegate.setValue(this, $$delegatedProperties[0], Double.valueOf(value));
    }

    /**
     * A rising value pulls up each node lying below it, capped at referencePos. Example:
     * referencePos 0.6, node yPos 0.2, new value 0.8 gives 0.6. A falling or equal value reaches
     * only nodes lying above it, and those take the value coerced into 0.075..1.0. Nodes
     * already on the far side are left alone.
     */
    public void updateNodePositions(double oldValue, double newValue) {
        for (ShadeNode shadeNode : this.nodes) {
            double position;
            if (oldValue < newValue) {
                if (!(newValue > shadeNode.yPos)) {
                    continue;
                }
                position = Math.min(newValue, shadeNode.referencePos);
            } else {
                if (!(newValue < shadeNode.yPos)) {
                    continue;
                }
                position = kotlin.ranges.RangesKt.coerceIn(newValue, 0.075d, 1.0d);
            }
            shadeNode.yPos = position;
        }
    }

    /**
     * Takes (xPos, yPos), the reverse order of FixedShadeLine's constructor.
     */
    public ShadeLine(double xPos, double yPos) {
        this.xPos = xPos;
        this.nodes = new ArrayList<>();
        Double initialYPos = yPos;
        // The delegate starts at yPos without calling afterChange, so construction moves no nodes.
        // Only later setYPos calls move them, and each call does so even when the value is
        // unchanged.
        this.yPosDelegate = new ObservableProperty(initialYPos) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                double doubleValue = ((Number) newValue).doubleValue();
                double previousValue = ((Number) oldValue).doubleValue();
                ShadeLine.this.updateNodePositions(previousValue, doubleValue);
            }
        };
    }
}
