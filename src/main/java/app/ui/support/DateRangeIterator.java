package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

/**
 * Walks from range.e() to range.i() one step at a time, returning values one by one; removal is
 * not supported.
 */
public final class DateRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final kotlin.ranges.ClosedRange range;
    public t0.c.a.g next;
    public final t0.c.a.g last;
    public boolean hasNext;

    public DateRangeIterator(kotlin.ranges.ClosedRange<t0.c.a.g> range) {
        this.range = range;
        t0.c.a.g value = range.e();
        next = value;
        t0.c.a.g value2 = range.i();
        last = value2;
        // The iterator starts empty only when the first value B range.i() holds.
        hasNext = !value.B(range.i());
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        t0.c.a.g current = next;
        // Both sides are cut with S(DAYS) before D, so only the day is compared; the final value
        // is still returned before hasNext turns false.
        if (next.S(t0.c.a.x.b.DAYS).D(last.S(t0.c.a.x.b.DAYS))) {
            hasNext = false;
        } else {
            t0.c.a.g next = this.next.M(1L);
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
