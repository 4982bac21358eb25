package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncrementWithinLimit extends Lambda implements Function1 {
    public final kotlin.ranges.ClosedRange range;
    public final double amount;

    public IncrementWithinLimit(kotlin.ranges.ClosedRange range, double amount) {
        super(1);
        this.range = range;
        this.amount = amount;
    }

    /**
     * Returns the next value, or null to stop. Reaching range.getEndInclusive() exactly is still allowed: 0.5
     * plus 0.25 with a limit of 0.75 gives 0.75.
     */
    @Override
    public Object invoke(Object current) {
        double doubleValue = ((Number) current).doubleValue();
        // Adding to positive infinity would only give infinity again, so stepping stops here.
        if (doubleValue == Double.POSITIVE_INFINITY) {
            return null;
        }
        double next = doubleValue + amount;
        if (next > ((Number) range.getEndInclusive()).doubleValue()) {
            return null;
        }
        return Double.valueOf(next);
    }
}
