package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import o0.b.n;

import q0.j;
import q0.x.b.l;
import q0.x.c.m;

/**
 * Pairs the view model's application, as it is when the status arrives, with the zone status and
 * emits both as one success resource.
 */
public final class ZoneStatusMapper extends m implements l {
    public final VentilationViewModel model;

    /**
     * @param model the ventilation view model.
     */
    public ZoneStatusMapper(VentilationViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Object invoke(Object o) {
        DsZoneStatus dsZoneStatus = (DsZoneStatus) o;
        j pair = new j<>(model.application, dsZoneStatus);
        n observable = n.just(new Resource.Success(pair));
        return observable;
    }
}
