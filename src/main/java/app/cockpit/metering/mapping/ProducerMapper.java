/*
 * Builds the circuit production entries for the metering detail screen by pairing each production
 * metering value with its controller name from the controllers resource, for an RxJava combine
 * step. Entries follow the view model's sort type at the time of the emission.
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

public final class ProducerMapper<T1, T2, R> implements BiFunction {
    /**
     * Only used for controller name lookup and sorting.
     */
    public final CockpitMeteringDetailViewModel viewModel;

    public ProducerMapper(CockpitMeteringDetailViewModel cockpitMeteringDetailViewModel) {
        this.viewModel = cockpitMeteringDetailViewModel;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(
            Object t1,
            Object t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t");
        Intrinsics.checkParameterIsNotNull(t2, "u");
        // t1 carries the metering values, t2 the controllers list; both must be successes for any
        // entries to appear.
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
                EnergyViewType.Producer producer = null;
                // Consumption values and other kinds are skipped; only circuit production values
                // are considered.
                if (dsMeteringValue.isCircuitEnergyProductionValue()) {
                    CockpitMeteringDetailViewModel cockpitMeteringDetailViewModel = this.viewModel;
                    String str = CockpitMeteringDetailViewModel.getControllerName(
                            cockpitMeteringDetailViewModel,
                            (List) ((Resource.Success) resource).data,
                            dsMeteringValue);
                    // No controller name means no entry, so production values without a matching
                    // controller never appear.
                    if (str != null) {
                        producer = new EnergyViewType.Producer(dsMeteringValue, str);
                    }
                }
                if (producer != null) {
                    arrayList.add(producer);
                }
            }
            // Uses the same sort helper as the consumer list, so both lists order alike for a
            // given sort type.
            return new Resource.Success(
                    CockpitMeteringDetailViewModel.sortMeteringValues(this.viewModel, arrayList));
        }
        return new Resource.Success(EmptyList.INSTANCE);
    }
}
