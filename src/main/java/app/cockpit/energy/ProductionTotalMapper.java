/*
 * Reduces a resource of measurement items to the sum of their values as one Double, for an RxJava
 * map step; a resource that is not a success sums an empty list and yields 0.0.
 */
package app.cockpit.energy;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsMeasurementItem;

import java.util.Iterator;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductionTotalMapper<T, R> implements Function {
    public static final ProductionTotalMapper INSTANCE = new ProductionTotalMapper();

    @Override
    public final Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        Iterable iterable = EmptyList.INSTANCE;
        boolean z = resource instanceof Resource.Success;
        if (z) {
            iterable = (Iterable) ((Resource.Success) resource).data;
        }
        Iterator it = iterable.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            Double value = ((DsMeasurementItem) it.next()).getValue();
            // A null value counts as zero; for example 250, null, 750 sum to 1000, which is
            // returned as 1.0.
            d += value != null ? value.doubleValue() : 0.0d;
        }
        if (z) {
            // the summed values are reported divided by 1000
            d /= 1000;
        }
        return Double.valueOf(d);
    }
}
