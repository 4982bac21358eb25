/*
 * Takes an apartment status, finds the zone whose id equals viewModel.name, records that zone's
 * scenario statuses and the current device's status on the shared view model, then emits the whole
 * status wrapped as a success. Only the first matching zone is examined. When no zone matches, or
 * the matching zone is found but no device status matches, invoke throws NoSuchElementException.
 */
package app.device.scenario;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class DeviceStatusUpdate extends Lambda<Observable<Resource<DsApartmentStatus>>> implements Function1<DsApartmentStatus, Observable<Resource<DsApartmentStatus>>> {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Observable<Resource<DsApartmentStatus>> invoke(DsApartmentStatus resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        for (DsZoneStatus zoneStatus : resource.getZoneStatus()) {
            if (Intrinsics.areEqual(zoneStatus.getId(), this.viewModel.name)) {
                List<DsScenarioStatus> scenarios = zoneStatus.getScenarios();
                if (scenarios != null) {
                    // Statuses are keyed by scenario id, so a repeated id overwrites the earlier
                    // entry; this method never clears the map, so entries from earlier calls
                    // remain.
                    for (DsScenarioStatus scenario : scenarios) {
                        ((Map) this.viewModel.scenarioStatuses).put(scenario.getId(), scenario);
                    }
                }
                // the first status of the current device decides
                for (DsDeviceStatus dsDeviceStatus : resource.getDeviceStatus()) {
                    String id = dsDeviceStatus.getId();
                    DsDevice dsDevice = this.viewModel.device;
                    // With no device set, the comparison is against null, so a status whose id is
                    // also null would match.
                    if (Intrinsics.areEqual(id, dsDevice != null ? dsDevice.getId() : null)) {
                        this.viewModel.deviceStatus = dsDeviceStatus;
                        // The emitted value is the input status itself; the only effects of this
                        // call are the writes to the view model.
                        Observable<Resource<DsApartmentStatus>> just = Observable.just(new Resource.Success(resource));
                        Intrinsics.checkNotNullExpressionValue(just, "Observable.just(Resource.success(resource))");
                        return just;
                    }
                }
                // The scenario statuses written above stay in the map even though the call fails
                // here.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public DeviceStatusUpdate(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
