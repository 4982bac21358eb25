package app.ui.support;

import q0.x.c.m;

public final class IncrementWithinLimit extends m implements q0.x.b.l {
    public final q0.a0.e range;
    public final double amount;

    public IncrementWithinLimit(q0.a0.e range, double amount) {
        super(1);
        this.range = range;
        this.amount = amount;
    }

    /**
     * Returns the next value, or null to stop. Reaching range.i() exactly is still allowed: 0.5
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
        if (next > ((Number) range.i()).doubleValue()) {
            return null;
        }
        return Double.valueOf(next);
    }
}
