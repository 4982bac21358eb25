/*
 * Sorts measurement items oldest first, parsing each item's last-changed text as an ISO instant on
 * every comparison.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.DsMeasurementItem;

import java.util.Comparator;

/**
 * Orders measurement items by the instant of their last change.
 */
public final class MeasurementTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T o1, T o2) {
        // Text that is not an ISO instant makes parse throw, which aborts the whole sort.
        org.threeten.bp.Instant x = org.threeten.bp.Instant.parse(((DsMeasurementItem) o1).getLastChanged());
        org.threeten.bp.Instant y = org.threeten.bp.Instant.parse(((DsMeasurementItem) o2).getLastChanged());

        return kotlin.comparisons.ComparisonsKt.compareValues(x, y);
    }
}
