/*
 * Orders DsMeasurementItem elements by getLastChanged using Kotlin's compareValues, so null values
 * sort first; elements of any other type throw ClassCastException.
 */
package app.sort;

import ch.galterel.androidenduser.model.ds.DsMeasurementItem;

import java.util.Comparator;

public final class MeasurementLastChangedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DsMeasurementItem) first).getLastChanged(), ((DsMeasurementItem) second).getLastChanged());
    }
}
