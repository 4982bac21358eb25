package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Walks from range.getStart() to range.getEndInclusive() one step at a time, returning values one by one; removal is
 * not supported.
 */
public final class DateRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final kotlin.ranges.ClosedRange range;
    public LocalDateTime next;
    public final LocalDateTime last;
    public boolean hasNext;

    public DateRangeIterator(kotlin.ranges.ClosedRange<LocalDateTime> range) {
        this.range = range;
        LocalDateTime value = range.getStart();
        next = value;
        LocalDateTime value2 = range.getEndInclusive();
        last = value2;
        // The iterator starts empty only when the first value is after range.getEndInclusive() holds.
        hasNext = !value.isAfter(range.getEndInclusive());
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        LocalDateTime current = next;
        // Both sides are cut with truncatedTo(DAYS) before isEqual, so only the day is compared; the final value
        // is still returned before hasNext turns false.
        if (next.truncatedTo(ChronoUnit.DAYS).isEqual(last.truncatedTo(ChronoUnit.DAYS))) {
            hasNext = false;
        } else {
            LocalDateTime next = this.next.plusDays(1L);
            Intrinsics.checkNotNullExpressionValue(next, "next.plusDays(1)");
            this.next = next;
        }
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
