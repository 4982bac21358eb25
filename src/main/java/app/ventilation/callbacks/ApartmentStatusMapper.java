package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import o0.b.n;

import q0.j;
import q0.x.b.l;
import q0.x.c.m;

/**
 * Apartment counterpart of ZoneStatusMapper. It reads model.application when the status arrives,
 * so the pair holds whatever was stored there last.
 */
public final class ApartmentStatusMapper extends m implements l {
    public final VentilationViewModel model;

    /**
     * @param model the ventilation view model.
     */
    public ApartmentStatusMapper(VentilationViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Object invoke(Object o) {
        DsApartmentStatus dsApartmentStatus = (DsApartmentStatus) o;
        j pair = new j<>(model.application, dsApartmentStatus);
        n observable = n.just(new Resource.Success(pair));
        return observable;
    }
}
