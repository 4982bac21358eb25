/*
 * Repeats DeviceStatusUpdate's zone and device lookup on an incoming apartment status, then pairs
 * each stored device scenario with its status and emits the floor chosen earlier wrapped as a
 * success. It relies on state other steps leave on the shared view model: the sorted scenarios
 * list, the device and the floor, which must be non-null by now. A missing zone or device status
 * raises NoSuchElementException.
 */
package app.device.scenario;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.SingleDeviceItem;
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ZoneStatusToActions extends Lambda<Observable<Resource<DsFloor>>> implements Function1<DsApartmentStatus, Observable<Resource<DsFloor>>> {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Observable<Resource<DsFloor>> invoke(DsApartmentStatus resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        List actions = new ArrayList();
        for (DsZoneStatus zoneStatus : resource.getZoneStatus()) {
            if (Intrinsics.areEqual(zoneStatus.getId(), this.viewModel.name)) {
                List<DsScenarioStatus> scenarios = zoneStatus.getScenarios();
                if (scenarios != null) {
                    // Keyed by scenario id, so a later status with a repeated id replaces the
                    // earlier one before the pairing below looks it up.
                    for (DsScenarioStatus scenario : scenarios) {
                        ((Map) this.viewModel.scenarioStatuses).put(scenario.getId(), scenario);
                    }
                }
                // the first status of the current device decides
                for (DsDeviceStatus dsDeviceStatus : resource.getDeviceStatus()) {
                    String id = dsDeviceStatus.getId();
                    DsDevice dsDevice = this.viewModel.device;
                    if (Intrinsics.areEqual(id, dsDevice != null ? dsDevice.getId() : null)) {
                        this.viewModel.deviceStatus = dsDeviceStatus;
                        // Iterates viewModel.scenarios, which FilterDeviceScenarios fills in
                        // case-insensitive name order.
                        for (DsDeviceScenario deviceScenario : this.viewModel.scenarios) {
                            // A scenario whose id the zone did not report gets a null status,
                            // since Map.get returns null for an absent key.
                            Object singleDeviceAction = new SingleDeviceItem.SingleDeviceAction(deviceScenario, (DsScenarioStatus) (this.viewModel.scenarioStatuses).get(deviceScenario.getId()));
                            actions.add(singleDeviceAction);
                        }
                        DsFloor dsFloor = this.viewModel.floor;
                        // Throws NullPointerException if no floor was recorded, for instance when
                        // FloorSelected has not run for this view model.
                        Intrinsics.checkNotNull(dsFloor);
                        Observable<Resource<DsFloor>> just = Observable.just(new Resource.Success(dsFloor));
                        Intrinsics.checkNotNullExpressionValue(just, "Observable.just(Resource.success(floor!!))");
                        return just;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public ZoneStatusToActions(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
