/*
 * Maps values linearly between min and max onto indexes 0 to count - 1, keeping range equal to max
 * - min and notifying listeners after setCount or setRange. The inverted and reversed flags each
 * mirror the mapping, so setting both cancels out.
 */
package app.chart.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinearCoordinateModel implements CoordinateModel {
    public int count;
    public List<ChangeListener> listeners;
    public double max;
    public double min;
    public double range;
    public boolean inverted;
    public boolean reversed;

    public LinearCoordinateModel(int i, double d, double d2, boolean z, boolean z2, int i2) {
        // bits of i2 mark the parameters that take their default values
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            d = 0.0d;
        }
        if ((i2 & 4) != 0) {
            d2 = 0.0d;
        }
        z = (i2 & 8) != 0 ? false : z;
        z2 = (i2 & 16) != 0 ? false : z2;
        this.count = i;
        this.min = d;
        this.max = d2;
        this.inverted = z;
        this.reversed = z2;
        this.range = d2 - d;
        this.listeners = new ArrayList<>();
    }

    @Override
    public double getMax() {
        return this.max;
    }

    @Override
    public double getMin() {
        return this.min;
    }

    @Override
    public double indexToValue(int i) {
        // Needs count of at least 2 for a finite result; e.g. with count 101, min 0 and max 50,
        // index 20 gives ratio 0.2 and value 10, or 40 when mirrored.
        double d = ((double) i) / (this.count - 1.0d);
        if (this.inverted) {
            d = 1.0d - d;
        }
        if (this.reversed) {
            d = 1.0d - d;
        }
        return this.min + (d * this.range);
    }

    @Override
    public void removeListener(ChangeListener changeListener) {
        Intrinsics.checkNotNullParameter(changeListener, "listener");
        this.listeners.remove(changeListener);
    }

    @Override
    public void setCount(int i) {
        this.count = i;
        notifyListeners();
    }

    @Override
    public void addListener(ChangeListener changeListener) {
        Intrinsics.checkNotNullParameter(changeListener, "listener");
        this.listeners.add(changeListener);
    }

    @Override
    public void setRange(double d, double d2) {
        this.min = d;
        this.max = d2;
        this.range = d2 - d;
        notifyListeners();
    }

    @Override
    public int valueToIndex(double d) {
        // E.g. with count 101, min 0 and max 50, value 10 gives ratio 0.2 and index 20, or 80 when
        // mirrored. The cast truncates toward zero, values outside the range give indexes outside
        // 0 to count - 1, and a zero range, as with the defaults, divides by zero.
        double d2 = (d - this.min) / this.range;
        if (this.inverted) {
            d2 = 1.0d - d2;
        }
        if (this.reversed) {
            d2 = 1.0d - d2;
        }
        return (int) (d2 * (this.count - 1.0d));
    }

    public final void notifyListeners() {
        // Listeners run in registration order on the calling thread; one that adds or removes a
        // listener inside onChanged makes this iterator throw.
        Iterator<ChangeListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onChanged();
        }
    }
}
