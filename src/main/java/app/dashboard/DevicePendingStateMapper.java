/*
 * Turns the result of a device operation into a resource stream about the device itself. On
 * success it records the optional target pending state under the device's id in the view model's
 * pending-state service. It then emits a generic device built from the captured device, its status
 * and that pending state. Loading and error results are re-emitted with the same meaning as new
 * resource instances, so the downstream stream carries device data rather than the operation's own
 * payload.
 */
package app.dashboard;


import kotlin.NoWhenBranchMatchedException;
import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class DevicePendingStateMapper<T, R> implements io.reactivex.functions.Function {
    public final DsDevice device;
    public final DsDeviceStatus deviceStatus;
    public final TargetPendingState pendingState;
    public final DashboardViewModel viewModel;

    public DevicePendingStateMapper(DashboardViewModel dashboardViewModel, TargetPendingState targetPendingState, DsDevice dsDevice, DsDeviceStatus dsDeviceStatus) {
        this.viewModel = dashboardViewModel;
        this.pendingState = targetPendingState;
        this.device = dsDevice;
        this.deviceStatus = dsDeviceStatus;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Observable nVar;
        String str;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (resource instanceof Resource.Success) {
            TargetPendingState targetPendingState = this.pendingState;
            // With a null pending state nothing is recorded, but the emitted device still carries
            // null as its pending state.
            if (targetPendingState != null) {
                this.viewModel.pendingStateService.putPendingState(this.device.getId(), targetPendingState);
            }
            nVar = Observable.just(new Resource.Success(new DeviceType.GenericDevice(this.device, this.deviceStatus, null, this.pendingState)));
            str = "Observable.just(Resource\u2026us, null, pendingState)))";
        } else if (resource instanceof Resource.Loading) {
            nVar = Observable.just(new Resource.Loading());
            str = "Observable.just(Resource.loading())";
        } else if (resource instanceof Resource.Error) {
            // Only the exception is carried over; the error is rebuilt so it fits the device
            // stream.
            Throwable exception = ((Resource.Error) resource).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            nVar = Observable.just(new Resource.Error(exception));
            str = "Observable.just(Resource.error(it.exception))";
        } else {
            // Any Resource subtype other than the three handled above throws instead of producing
            // an emission.
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(nVar, str);
        return nVar;
    }
}
