/*
 * Handles a short click on a generic device row. DeviceUiHelper.getToggleAction picks an action
 * from the device, its status and the pending state captured at bind time. If it returns a pair,
 * the first part, the device, the status, the second part and FALSE go to the adapter's
 * invokeDeviceAction; if it returns null, the click does nothing.
 */
package app.device.cell;

import android.view.View;

import app.devices.status.DeviceUiHelper;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

/**
 * The device, status and state are the ones from bind time, not a fresh read at click time.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final DsDevice device;
    public final DsDeviceStatus status;
    public final TargetPendingState state;
    public final DeviceCellAdapter.DeviceViewHolder holder;

    public DeviceClickListener(DsDevice dsDevice, DsDeviceStatus dsDeviceStatus, TargetPendingState targetPendingState, DeviceCellAdapter.DeviceViewHolder deviceViewHolder, DeviceType.GenericDevice genericDevice) {
        this.device = dsDevice;
        this.status = dsDeviceStatus;
        this.state = targetPendingState;
        this.holder = deviceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Pair toggleAction = DeviceUiHelper.getToggleAction(this.device, this.status, this.state);
        // No toggle action means the click has no effect.
        if (toggleAction != null) {
            ((Function5) this.holder.adapter.invokeDeviceAction).invoke(toggleAction.getFirst(), this.device, this.status, toggleAction.getSecond(), Boolean.FALSE);
        }
    }
}
