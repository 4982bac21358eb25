/*
 * Handles a long press on a generic device row in the same way as the short-click listener, except
 * that it passes TRUE as the last argument to the adapter's invokeDeviceAction. The action comes
 * from DeviceUiHelper.getToggleAction on the device, status and pending state captured at bind
 * time; a null result sends nothing.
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

public final class DeviceLongClickListener implements View.OnLongClickListener {
    public final DsDevice device;
    public final DsDeviceStatus status;
    public final TargetPendingState state;
    public final DeviceCellAdapter.DeviceViewHolder holder;

    public DeviceLongClickListener(DsDevice dsDevice, DsDeviceStatus dsDeviceStatus, TargetPendingState targetPendingState, DeviceCellAdapter.DeviceViewHolder deviceViewHolder, DeviceType.GenericDevice genericDevice) {
        this.device = dsDevice;
        this.status = dsDeviceStatus;
        this.state = targetPendingState;
        this.holder = deviceViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Pair toggleAction = DeviceUiHelper.getToggleAction(this.device, this.status, this.state);
        if (toggleAction != null) {
            ((Function5) this.holder.adapter.invokeDeviceAction).invoke(toggleAction.getFirst(), this.device, this.status, toggleAction.getSecond(), Boolean.TRUE);
        }
        // Returns true even when no action was found, so the press is consumed and the view does
        // not also run its click listener.
        return true;
    }
}
