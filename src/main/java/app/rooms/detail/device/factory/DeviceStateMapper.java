/*
 * Maps a Boolean resource to an observable of exactly one DeviceType resource: success records the
 * optional pending state and emits a GenericDevice built from the device and status given at
 * construction, an error passes its exception on, and every other resource becomes Loading. As an
 * RxJava Function, apply runs once for each upstream item.
 */
package app.rooms.detail.device.factory;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DeviceStateMapper implements Function<Resource<Boolean>, Observable<Resource<DeviceType>>> {
    public final RoomDetailDeviceViewModel viewModel;
    public final TargetPendingState pendingState;
    public final DsDevice device;
    public final DsDeviceStatus deviceStatus;

    public DeviceStateMapper(RoomDetailDeviceViewModel viewModel, TargetPendingState pendingState, DsDevice device, DsDeviceStatus deviceStatus) {
        this.viewModel = viewModel;
        this.pendingState = pendingState;
        this.device = device;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public Observable<Resource<DeviceType>> apply(Resource<Boolean> resource) {
        if (resource instanceof Resource.Success) {
            // The pending state is stored under the device id only when one was given; the
            // emitted device carries the status passed in at construction.
            if (pendingState != null) {
                viewModel.pendingStateService.putPendingState(device.getId(), pendingState);
            }
            return Observable.just(new Resource.Success<>(new DeviceType.GenericDevice(device, deviceStatus, null, pendingState)));
        } else if (resource instanceof Resource.Error) {
            // The Boolean payload is dropped; only the exception is carried over, under the
            // DeviceType type.
            return Observable.just(new Resource.Error<>(((Resource.Error<Boolean>) resource).exception));
        }
        // Any other resource, Loading included, maps to a new Loading rather than being passed
        // through.
        return Observable.just(new Resource.Loading<>());
    }
}
