/*
 * Captures the id order and the device list when built and receives the status list as its single
 * argument, so each new status list produces a fresh DeviceType list. For every id it searches the
 * devices and then the statuses linearly, so cost grows with the number of ids times the list
 * sizes. Classification follows the same ordinal rules as DeviceTypeMapper, but each pending state
 * is read from the view model's pendingStateService instead of being passed in.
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Joins the ids, the devices and the incoming status list into DeviceTypes, ordered by deviceIds,
 * and emits them as one Success list.
 */
public final class DeviceTypesBuilder extends Lambda implements Function1 {
    public final RoomDetailDeviceViewModel viewModel;
    public final List deviceIds;
    public final List devices;

    public DeviceTypesBuilder(RoomDetailDeviceViewModel roomDetailDeviceViewModel, List list, List list2) {
        super(1);
        this.viewModel = roomDetailDeviceViewModel;
        this.deviceIds = list;
        this.devices = list2;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null list whose elements are DsDeviceStatus; an element of
        // another type fails its cast during the status search.
        List list = (List) o;
        ArrayList arrayList = new ArrayList();
        // The output follows deviceIds order. An id with no matching device is skipped, so the
        // result can be shorter, and a repeated id yields a repeated entry.
        for (String deviceId : (List<String>) this.deviceIds) {
            // First match wins: if two devices share an id, only the earlier one is used.
            Object obj = null;
            for (Object next : this.devices) {
                if (Intrinsics.areEqual(((DsDevice) next).getId(), deviceId)) {
                    obj = next;
                    break;
                }
            }
            DsDevice dsDevice = (DsDevice) obj;
            if (dsDevice != null) {
                // A missing status does not skip the device: dsDeviceStatus stays null and the
                // DeviceType is still built with a null status.
                Object statusObj = null;
                for (Object next : list) {
                    if (Intrinsics.areEqual(((DsDeviceStatus) next).getId(), deviceId)) {
                        statusObj = next;
                        break;
                    }
                }
                DsDeviceStatus dsDeviceStatus = (DsDeviceStatus) statusObj;
                DeviceType deviceType = null;
                DsApplicationType applicationType = dsDevice.getApplicationType();
                if (applicationType != null) {
                    int ordinal = applicationType.ordinal();
                    // Keep these ordinal checks in step with DeviceTypeMapper, or a device could
                    // get a different type in the list than when it is mapped alone. Ordinals 1
                    // and 13 enter the shade checks, and reordering the enum changes the result.
                    if (ordinal == 1 || ordinal == 13) {
                        DsShadeDeviceType shadeType;
                        DsShadeAttributes shadeAttributes = dsDevice.getShadeAttributes();
                        if (shadeAttributes != null) {
                            shadeType = shadeAttributes.getShadeType();
                        } else {
                            shadeType = null;
                        }
                        if (shadeType != null) {
                            int shadeOrdinal = shadeType.ordinal();
                            // Example: shade ordinal 2 gives SunblindDevice, and shade ordinal 0
                            // with the SHADEOPENINGANGLEOUTSIDE channel gives
                            // LouvreWithAngleDevice.
                            if (shadeOrdinal == 0 || shadeOrdinal == 1) {
                                if (dsDevice.hasOutputChannelForType(DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE)) {
                                    // getPendingState is called only in the branch taken, so once
                                    // per device.
                                    deviceType = new DeviceType.LouvreWithAngleDevice(dsDevice, dsDeviceStatus, null, this.viewModel.pendingStateService.getPendingState(dsDevice.getId()), null, null);
                                } else {
                                    deviceType = new DeviceType.LouvreDevice(dsDevice, dsDeviceStatus, null, this.viewModel.pendingStateService.getPendingState(dsDevice.getId()), null);
                                }
                            } else if (shadeOrdinal == 2 || shadeOrdinal == 3) {
                                deviceType = new DeviceType.SunblindDevice(dsDevice, dsDeviceStatus, null, this.viewModel.pendingStateService.getPendingState(dsDevice.getId()), null);
                            } else if (shadeOrdinal == 4) {
                                deviceType = new DeviceType.CurtainDevice(dsDevice, dsDeviceStatus, null, this.viewModel.pendingStateService.getPendingState(dsDevice.getId()), null);
                            } else if (shadeOrdinal == 5) {
                                deviceType = new DeviceType.InternalBlindWithAngleDevice(dsDevice, dsDeviceStatus, null, this.viewModel.pendingStateService.getPendingState(dsDevice.getId()), null, null);
                            }
                        }
                    }
                }
                // Anything that is not a recognized shade falls back to a generic device
                if (deviceType == null) {
                    deviceType = new DeviceType.GenericDevice(dsDevice, dsDeviceStatus, null, this.viewModel.pendingStateService.getPendingState(dsDevice.getId()));
                }
                arrayList.add(deviceType);
            }
        }
        // Empty deviceIds, or ids with no matching device, still emit a Success with an empty
        // list, never Loading or Error.
        return Observable.just(new Resource.Success<>(CollectionsKt.toList(arrayList)));
    }
}
