/*
 * Orders EnergyViewType.Apartment items by their production flag, false before true, so
 * consumption entries sort first; other item types fail the cast.
 */
package app.cockpit.metering.mapping;

import ch.galterel.androidenduser.model.ui.EnergyViewType;

import java.util.Comparator;

public final class ApartmentProductionComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((EnergyViewType.Apartment) t).isProductionValue(),
                ((EnergyViewType.Apartment) t2).isProductionValue());
    }
}
