package app.cockpit.metering.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ui.EnergyViewType;

import java.util.ArrayList;

import o0.b.c0.c;

import q0.t.g;
import q0.t.o;
import q0.x.c.k;

/**
 * Builds apartment-level energy rows. The second resource is only checked for success; its data is
 * not read.
 */
public final class ApartmentEnergyMapper<T1, T2, R> implements c {
    public ApartmentEnergyMapper() {
    }

    @Override // o0.b.c0.c
    public final Object a(
            Object t1,
            Object t2) {
        k.h(t1, "t");
        k.h(t2, "u");
        Resource resource = (Resource) t2;
        Resource resource2 = (Resource) t1;
        // Unless both inputs are successes, the result is a success holding o.c, so downstream
        // never sees a failure here.
        if ((resource2 instanceof Resource.Success) && (resource instanceof Resource.Success)) {
            Iterable<DsMeteringValue> iterable = (Iterable) ((Resource.Success) resource2).data;
            ArrayList arrayList = new ArrayList();
            for (DsMeteringValue dsMeteringValue : iterable) {
                EnergyViewType energyViewType = null;
                // Consumption is checked first, so a value flagged as both consumption and
                // production becomes a consumption row.
                if (dsMeteringValue.isApartmentEnergyConsumptionValue()) {
                    energyViewType = new EnergyViewType.Apartment(dsMeteringValue, false);
                } else if (dsMeteringValue.isApartmentEnergyProductionValue()) {
                    energyViewType = new EnergyViewType.Apartment(dsMeteringValue, true);
                }
                if (energyViewType != null) {
                    arrayList.add(energyViewType);
                }
            }
            return new Resource.Success(g.Y(arrayList, new ApartmentProductionComparator()));
        }
        return new Resource.Success(o.c);
    }
}
