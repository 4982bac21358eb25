/*
 * Combines the energy consumption and apartment consumption resources into a two-item list and, as
 * a side effect, sets the view model's showCircuits and showApartment flags from them. The flags
 * are written before the list is returned, so any step downstream already sees flags that match
 * the lists it receives. A resource that is not a success becomes an empty list and turns its flag
 * off.
 */
package app.cockpit.energy;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsViewModel;
import ch.galterel.androidenduser.model.ds.DsMeasurementItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MeteringFlagsUpdater<T1, T2, R> implements BiFunction {
    /**
     * Shared with the rest of the screen; this combiner writes two of its fields on every
     * emission.
     */
    public final DetailedEnergyMeasurementsViewModel viewModel;

    public MeteringFlagsUpdater(
            DetailedEnergyMeasurementsViewModel detailedEnergyMeasurementsViewModel) {
        this.viewModel = detailedEnergyMeasurementsViewModel;
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object t1, Object t2) {
        Resource resource = (Resource) t1;
        Resource resource2 = (Resource) t2;
        Intrinsics.checkNotNullParameter(resource, "energyConsumptionResource");
        Intrinsics.checkNotNullParameter(resource2, "apartmentConsumptionResource");
        List dataListFromResource = resource instanceof Resource.Success ? (List) ((Resource.Success) resource).data : EmptyList.INSTANCE;
        List dataListFromResource2 = resource2 instanceof Resource.Success ? (List) ((Resource.Success) resource2).data : EmptyList.INSTANCE;
        // each flag is set when its list holds at least one item with a value
        DetailedEnergyMeasurementsViewModel detailedEnergyMeasurementsViewModel = this.viewModel;
        boolean z = false;
        // An empty list skips the scan and leaves z false; for example items with values null, 3.2
        // set it true at the second item.
        if (!(dataListFromResource instanceof Collection) || !dataListFromResource.isEmpty()) {
            Iterator it = dataListFromResource.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((DsMeasurementItem) it.next()).getValue() != null) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        detailedEnergyMeasurementsViewModel.showCircuits = z;
        DetailedEnergyMeasurementsViewModel detailedEnergyMeasurementsViewModel2 = this.viewModel;
        boolean z2 = false;
        // Same test for the apartment list, independent of the first: circuits can be hidden while
        // the apartment is shown.
        if (!(dataListFromResource2 instanceof Collection) || !dataListFromResource2.isEmpty()) {
            Iterator it2 = dataListFromResource2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    if (((DsMeasurementItem) it2.next()).getValue() != null) {
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        detailedEnergyMeasurementsViewModel2.showApartment = z2;
        // Index 0 is the energy consumption list, index 1 the apartment list, each returned even
        // when empty.
        return CollectionsKt.listOf(new List[]{dataListFromResource, dataListFromResource2});
    }
}
