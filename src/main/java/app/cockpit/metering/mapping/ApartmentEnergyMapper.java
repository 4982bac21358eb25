/*
 * Turns a metering values resource into a success holding the apartment-level entries, consumption
 * before production, for an RxJava combine step. The second input is only checked for being a
 * success; its data is not read.
 */
package app.cockpit.metering.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ui.EnergyViewType;

import java.util.ArrayList;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ApartmentEnergyMapper<T1, T2, R> implements BiFunction {
    public ApartmentEnergyMapper() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(
            Object t1,
            Object t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t");
        Intrinsics.checkParameterIsNotNull(t2, "u");
        // t2 is the resource whose success gates the result; t1 supplies the metering values.
        Resource resource = (Resource) t2;
        Resource resource2 = (Resource) t1;
        // Unless both inputs are successes, the result is a success holding EmptyList.INSTANCE, so downstream
        // never sees a failure here.
        if ((resource2 instanceof Resource.Success) && (resource instanceof Resource.Success)) {
            Iterable<DsMeteringValue> iterable = (Iterable) ((Resource.Success) resource2).data;
            ArrayList arrayList = new ArrayList();
            for (DsMeteringValue dsMeteringValue : iterable) {
                EnergyViewType energyViewType = null;
                // A value flagged as both consumption and production becomes a consumption entry,
                // since consumption is tested first; values of neither apartment kind are dropped.
                if (dsMeteringValue.isApartmentEnergyConsumptionValue()) {
                    energyViewType = new EnergyViewType.Apartment(dsMeteringValue, false);
                } else if (dsMeteringValue.isApartmentEnergyProductionValue()) {
                    energyViewType = new EnergyViewType.Apartment(dsMeteringValue, true);
                }
                if (energyViewType != null) {
                    arrayList.add(energyViewType);
                }
            }
            // sortedWith is stable, so within each group the input order is kept.
            return new Resource.Success(kotlin.collections.CollectionsKt.sortedWith(arrayList, new ApartmentProductionComparator()));
        }
        return new Resource.Success(EmptyList.INSTANCE);
    }
}
