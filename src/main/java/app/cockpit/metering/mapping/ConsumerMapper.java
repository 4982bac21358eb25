/*
 * Builds the list of circuit consumption entries for the metering detail screen from a metering
 * values resource and a controllers resource, for an RxJava combine step. Each consumption value
 * is labelled with the name the view model finds for it among the controllers, and the list is
 * ordered by the view model's current sort type.
 */
package app.cockpit.metering.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailViewModel;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ui.EnergyViewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerMapper<T1, T2, R> implements BiFunction {
    /**
     * Supplies the controller name lookup and the sort; its sort type at emission time decides the
     * order.
     */
    public final CockpitMeteringDetailViewModel viewModel;

    public ConsumerMapper(CockpitMeteringDetailViewModel cockpitMeteringDetailViewModel) {
        this.viewModel = cockpitMeteringDetailViewModel;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(
            Object t1,
            Object t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t");
        Intrinsics.checkParameterIsNotNull(t2, "u");
        // t1 carries the metering values, t2 the controllers list used for name lookup.
        Resource resource = (Resource) t2;
        Resource resource2 = (Resource) t1;
        // Unless both inputs are successes, the result is a success holding EmptyList.INSTANCE, so downstream
        // never sees a failure here.
        if ((resource2 instanceof Resource.Success) && (resource instanceof Resource.Success)) {
            Iterable iterable = (Iterable) ((Resource.Success) resource2).data;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                DsMeteringValue dsMeteringValue = (DsMeteringValue) it.next();
                EnergyViewType.Consumer consumer = null;
                if (dsMeteringValue.isCircuitEnergyConsumptionValue()) {
                    CockpitMeteringDetailViewModel cockpitMeteringDetailViewModel = this.viewModel;
                    String str = CockpitMeteringDetailViewModel.getControllerName(
                            cockpitMeteringDetailViewModel,
                            (List) ((Resource.Success) resource).data,
                            dsMeteringValue);
                    // A value whose controller name comes back null is left out rather than shown
                    // unlabelled.
                    if (str != null) {
                        consumer = new EnergyViewType.Consumer(dsMeteringValue, str);
                    }
                }
                if (consumer != null) {
                    arrayList.add(consumer);
                }
            }
            // Sorting happens on each emission, so a later change of sort type needs a new
            // emission to take effect.
            List list = CockpitMeteringDetailViewModel.sortMeteringValues(this.viewModel, arrayList);
            return new Resource.Success(list);
        }
        return new Resource.Success(EmptyList.INSTANCE);
    }
}
