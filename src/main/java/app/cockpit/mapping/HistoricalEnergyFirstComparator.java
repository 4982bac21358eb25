/*
 * Orders items by whether they are HistoricalEnergyConsumptionViewType; since false sorts before
 * true, such items land after all others in an ascending sort.
 */
package app.cockpit.mapping;

import ch.galterel.androidenduser.model.ui.HistoricalEnergyConsumptionViewType;

import java.util.Comparator;

public final class HistoricalEnergyFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first instanceof HistoricalEnergyConsumptionViewType,
                second instanceof HistoricalEnergyConsumptionViewType);
    }
}
