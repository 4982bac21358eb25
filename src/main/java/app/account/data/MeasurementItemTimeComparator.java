/*
 * Orders DsMeasurementItem objects by their lastChanged timestamp, earliest first, parsing each
 * timestamp as an ISO-8601 instant. Both arguments must be DsMeasurementItem objects with
 * parseable timestamps.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.DsMeasurementItem;

import java.util.Comparator;

public final class MeasurementItemTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(org.threeten.bp.Instant.parse(((DsMeasurementItem) t).getLastChanged()), org.threeten.bp.Instant.parse(((DsMeasurementItem) t2).getLastChanged()));
    }
}
