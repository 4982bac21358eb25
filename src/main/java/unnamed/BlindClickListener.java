/*
 * Handles taps on a louvre row. Mode 0 sends a stop command for the device, and mode 1 opens the
 * device for editing; both reach the row's delegate through the stored view holder.
 */
package unnamed;

import android.view.View;

import app.device.cell.LouvreDelegate;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.DeviceType;

public final class BlindClickListener implements View.OnClickListener {
    public final int mode;
    public final Object device;
    public final Object holder;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Stop goes through the delegate's generic device action with the blind stop id, the
            // device and its current status; the last two arguments are null and false.
            case 0:
                ((LouvreDelegate.LouvreViewHolder) this.holder).delegate.invokeDeviceAction.invoke(DsActionId.Blind.STOP.toApi(), ((DeviceType.LouvreDevice) this.device).getDevice(), ((DeviceType.LouvreDevice) this.device).getDeviceStatus(), null, false);
                return;
            // Editing passes the adapter position read when the tap happens, not when the row was
            // bound.
            case 1:
                ((LouvreDelegate.LouvreViewHolder) this.holder).delegate.editDevice.invoke(((DeviceType.LouvreDevice) this.device).getDevice(), ((LouvreDelegate.LouvreViewHolder) this.holder).getAdapterPosition());
                return;
        }
        throw null;
    }

    public BlindClickListener(int mode, Object device, Object holder, Object extra) {
        this.mode = mode;
        this.device = device;
        this.holder = holder;
        this.extra = extra;
    }
}
