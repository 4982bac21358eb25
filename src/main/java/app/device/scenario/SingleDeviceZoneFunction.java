/*
 * Takes the apartment's zone list and finds the zone whose ID equals the view model's name field.
 * It stores that zone in the view model's zone field and returns the apartment repository's
 * request for the zone's floor. When no zone matches, zone is set to null and a single
 * Resource.Error carrying an AppException is emitted instead, so the missing zone reaches
 * downstream as a value rather than as a stream error.
 */
package app.device.scenario;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.ApartmentRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.error.AppException;
import app.repository.Resource;
import app.repository.SessionTokens;

import kotlin.jvm.internal.Intrinsics;

public final class SingleDeviceZoneFunction extends Lambda implements Function1 {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Object invoke(Object it) {
        Iterable zones = (List) it;
        Intrinsics.checkNotNullParameter(zones, "zones");
        SingleDeviceViewModel viewModel = this.viewModel;
        // Finds the zone the device belongs to
        Iterator iterator = zones.iterator();
        Object found;
        // Stops at the first match, so found ends as that zone, or as null once the iterator runs
        // out. For zone IDs a, b, c and name b, it stops at b. With name x, or an empty list, it
        // yields null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((DsZone) found).getId(), this.viewModel.name));
        viewModel.zone = (DsZone) found;
        SingleDeviceViewModel model = this.viewModel;
        DsZone zone = model.zone;
        io.reactivex.Observable observable;
        if (zone != null) {
            ApartmentRepository apartmentService = model.apartmentService;
            Objects.requireNonNull(model.userSettingsService);
            // Uses both the apartment ID current at call time and the matched zone's floor ID.
            observable = apartmentService.getFloor(SessionTokens.apartmentId, zone.getFloorId());
        } else {
            AppException exception = new AppException("Zone is not loaded");
            Intrinsics.checkNotNullParameter(exception, "exception");
            observable = io.reactivex.Observable.just(new Resource.Error(exception));
        }
        return observable;
    }

    public SingleDeviceZoneFunction(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
