/*
 * Comparator that sorts DsFloor objects by ascending orderId.
 */
package app.room.overview;

import ch.galterel.androidenduser.model.ds.DsFloor;

import java.util.Comparator;

public final class FloorOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        DsFloor floor = (DsFloor) t;
        DsFloor otherFloor = (DsFloor) t2;
        // Kotlin's compareValues ranks null below any non-null value, so floors without an orderId
        // sort first.
        return kotlin.comparisons.ComparisonsKt.compareValues(floor.getOrderId(), otherFloor.getOrderId());
    }
}
