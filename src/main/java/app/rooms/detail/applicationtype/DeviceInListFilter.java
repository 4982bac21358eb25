/*
 * A predicate that is true for devices held in a captured list; it is used to remove the disabled
 * or hidden devices collected for one type group.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceInListFilter extends Lambda<Boolean> implements Function1<DsDevice, Boolean> {

    public final List disabledDevices;

    public DeviceInListFilter(List<DsDevice> list) {
        super(1);
        this.disabledDevices = list;
    }

    @Override
    public Boolean invoke(DsDevice dsDevice) {
        Intrinsics.checkNotNullParameter(dsDevice, "it");
        // contains relies on DsDevice.equals, so devices are matched by equality, not identity.
        return this.disabledDevices.contains(dsDevice);
    }
}
