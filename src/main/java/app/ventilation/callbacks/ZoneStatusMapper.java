/*
 * Pairs an incoming zone status with the view model's current level application and emits the pair
 * as a single successful Resource, the shape ZoneStatusConsumer unpacks.
 */
package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoneStatusMapper extends Lambda implements Function1 {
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
        // model.application is read when the status arrives, so the pair reflects the last
        // assignment made before this point. A null value makes ZoneStatusConsumer skip the pair.
        Pair pair = new Pair<>(model.application, dsZoneStatus);
        return Observable.just(new Resource.Success(pair));
    }
}
