package app.scenes.status;

import app.devices.reorder.ItemAdapter;
import app.device.cell.AdhocPowerAdapter;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * This class is the adapter which shows the power cells of devices.
 */
public final class DeviceStatusAdapter extends ItemAdapter {
    /**
     * Instantiates a new device status adapter.
     *
     * @param mutateDeviceStatus The callback that changes the output value of a device.
     */
    public DeviceStatusAdapter(final Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus) {
        super();
        // Only the power cell is registered, under key 10, the same key DeviceScenesAdapter uses
        // for it.
        holders.put(10, new AdhocPowerAdapter(mutateDeviceStatus));
    }
}
