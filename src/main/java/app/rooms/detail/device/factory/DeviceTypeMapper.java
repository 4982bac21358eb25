/*
 * Maps the result of a device request into a one-item Observable of Resource, and on success
 * classifies the captured device into a DeviceType. Before classifying, a non-null pendingState is
 * stored in the view model's pendingStateService under the device id. The same pendingState is
 * also put into the built type. Application-type and shade-type ordinals sort the device into a
 * louvre, sunblind, curtain or internal-blind type, with GenericDevice as the fallback. Loading
 * and Error are rewrapped without the device.
 */
package app.rooms.detail.device.factory;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.enums.device.DsShadeDeviceType;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceTypeMapper<T, R> implements Function {
    public final RoomDetailDeviceViewModel viewModel;
    public final TargetPendingState pendingState;
    public final DsDevice device;
    public final DsDeviceStatus status;

    public DeviceTypeMapper(RoomDetailDeviceViewModel roomDetailDeviceViewModel, TargetPendingState targetPendingState, DsDevice dsDevice, DsDeviceStatus dsDeviceStatus) {
        this.viewModel = roomDetailDeviceViewModel;
        this.pendingState = targetPendingState;
        this.device = dsDevice;
        this.status = dsDeviceStatus;
    }

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Observable observable;
        if (resource instanceof Resource.Success) {
            TargetPendingState targetPendingState = this.pendingState;
            // With a null pendingState the service is not touched, so nothing it already holds for
            // this id is removed here.
            if (targetPendingState != null) {
                this.viewModel.pendingStateService.putPendingState(this.device.getId(), targetPendingState);
            }
            DsApplicationType applicationType = this.device.getApplicationType();
            DeviceType deviceType = null;
            if (applicationType != null) {
                // Classification depends on enum ordinals, so reordering the DsApplicationType
                // constants changes which devices count as shades. Only ordinals 1 and 13 enter
                // the shade checks.
                int ordinal = applicationType.ordinal();
                if (ordinal == 1 || ordinal == 13) {
                    DsShadeDeviceType shadeType;
                    DsShadeAttributes shadeAttributes = this.device.getShadeAttributes();
                    if (shadeAttributes != null) {
                        shadeType = shadeAttributes.getShadeType();
                    } else {
                        shadeType = null;
                    }
                    if (shadeType != null) {
                        int shadeOrdinal = shadeType.ordinal();
                        // Shade-type ordinals 0 or 1 give LouvreWithAngleDevice when the
                        // SHADEOPENINGANGLEOUTSIDE channel exists and LouvreDevice otherwise.
                        // Ordinals 2 or 3 give SunblindDevice, 4 gives CurtainDevice and 5 gives
                        // InternalBlindWithAngleDevice. Any other value leaves deviceType null.
                        if (shadeOrdinal == 0 || shadeOrdinal == 1) {
                            if (this.device.hasOutputChannelForType(DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE)) {
                                deviceType = new DeviceType.LouvreWithAngleDevice(this.device, this.status, null, this.pendingState, null, null);
                            } else {
                                deviceType = new DeviceType.LouvreDevice(this.device, this.status, null, this.pendingState, null);
                            }
                        } else if (shadeOrdinal == 2 || shadeOrdinal == 3) {
                            deviceType = new DeviceType.SunblindDevice(this.device, this.status, null, this.pendingState, null);
                        } else if (shadeOrdinal == 4) {
                            deviceType = new DeviceType.CurtainDevice(this.device, this.status, null, this.pendingState, null);
                        } else if (shadeOrdinal == 5) {
                            deviceType = new DeviceType.InternalBlindWithAngleDevice(this.device, this.status, null, this.pendingState, null, null);
                        }
                    }
                }
            }
            // Anything that is not a recognized shade falls back to a generic device
            if (deviceType == null) {
                // Example: application ordinal 13 with no shade attributes, or with a shade
                // ordinal outside 0 to 5, ends here as GenericDevice.
                deviceType = new DeviceType.GenericDevice(this.device, this.status, null, this.pendingState);
            }
            // Wrapped in Observable.just so every branch returns the same one-item Observable
            // shape.
            observable = Observable.just(new Resource.Success<>(deviceType));
        } else if (resource instanceof Resource.Loading) {
            observable = Observable.just(new Resource.Loading());
        } else if (resource instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) resource).exception;
            observable = Observable.just(new Resource.Error(exception));
        } else {
            // Reached only by a Resource subtype other than these three.
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }
}
