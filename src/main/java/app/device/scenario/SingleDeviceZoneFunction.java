package app.device.scenario;

import app.account.data.ApartmentRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.error.AppException;
import app.repository.Resource;
import app.repository.SessionTokens;

import q0.x.c.k;

/**
 * Picks the zone whose id equals viewModel.zoneId, then requests that zone's floor.
 */
public final class SingleDeviceZoneFunction extends q0.x.c.m implements q0.x.b.l {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Object invoke(Object it) {
        Iterable zones = (List) it;
        k.g(zones, "zones");
        SingleDeviceViewModel viewModel = this.viewModel;
        // Finds the zone the device belongs to
        Iterator iterator = zones.iterator();
        Object found;
        // Linear search. With duplicate ids the first match wins, and no match leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!k.c(((DsZone) found).getId(), this.viewModel.zoneId));
        // Overwrites any earlier zone, with null when nothing matched.
        viewModel.zone = (DsZone) found;
        SingleDeviceViewModel model = this.viewModel;
        DsZone zone = model.zone;
        o0.b.n observable;
        if (zone != null) {
            ApartmentRepository apartmentService = model.apartmentService;
            Objects.requireNonNull(model.userSettingsService);
            observable = apartmentService.getFloor(SessionTokens.session, zone.getFloorId());
        } else {
            // A missing zone is emitted as an Error resource, not thrown, so subscribers get it in
            // their normal result handling.
            AppException exception = new AppException("Zone is not loaded");
            k.g(exception, "exception");
            observable = o0.b.n.just(new Resource.Error(exception));
        }
        return observable;
    }

    public SingleDeviceZoneFunction(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
