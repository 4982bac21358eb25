/*
 * Orders energy view entries by circuit name ascending or by metering value descending, chosen by
 * the mode.
 */
package unnamed;

import ch.galterel.androidenduser.model.ui.EnergyViewType;

import java.util.Comparator;

public final class EnergyViewComparator<T> implements Comparator<T> {
    public final int mode;

    @Override
    public final int compare(T energyViewType, T energyViewType2) {
        switch (this.mode) {
            case 0:
                // compareValues treats null as the smaller value, so entries without a circuit
                // name sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((EnergyViewType) energyViewType).getCircuitName(), ((EnergyViewType) energyViewType2).getCircuitName());
            // Swapping the arguments reverses the order: values 5 and 3 are compared as 3 against
            // 5, so 5 comes first.
            case 1:
                // Descending by metering value
                return kotlin.comparisons.ComparisonsKt.compareValues(((EnergyViewType) energyViewType2).getDsMeteringValue().getValue(), ((EnergyViewType) energyViewType).getDsMeteringValue().getValue());
        }
        throw null;
    }

    public EnergyViewComparator(int mode) {
        this.mode = mode;
    }
}
