/*
 * Pairs an incoming apartment status with the view model's current level application and emits the
 * pair as a single successful Resource. This is the shape ApartmentStatusConsumer unpacks.
 */
package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStatusMapper extends Lambda implements Function1 {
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
        // model.application is read when the status arrives, so the pair carries whatever was last
        // assigned, for instance by ApartmentVentilationFunction. It may be null, and
        // ApartmentStatusConsumer then skips the pair.
        Pair pair = new Pair<>(model.application, dsApartmentStatus);
        return Observable.just(new Resource.Success(pair));
    }
}
