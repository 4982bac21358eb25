/*
 * Compares two objects, cast to DsFloor, by getOrderId through Kotlin's compareValues, so a null
 * order id sorts before any non-null one.
 */
package app.createscenario.selection;

import ch.galterel.androidenduser.model.ds.DsFloor;

import java.util.Comparator;

/**
 * Orders floors by their order id.
 */
public final class FloorOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DsFloor)a).getOrderId(), ((DsFloor)b).getOrderId());
    }
}
