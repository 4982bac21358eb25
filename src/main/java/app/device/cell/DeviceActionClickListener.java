/*
 * Passes a click on a generic device row to the adapter's editDevice callback, with the device and
 * the row's current adapter position.
 */
package app.device.cell;

import android.view.View;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ui.DeviceType;

public final class DeviceActionClickListener implements View.OnClickListener {
    public final DsDevice device;
    public final DeviceCellAdapter.DeviceViewHolder holder;

    public DeviceActionClickListener(DsDevice dsDevice, DeviceCellAdapter.DeviceViewHolder deviceViewHolder, DeviceType.GenericDevice genericDevice) {
        this.device = dsDevice;
        this.holder = deviceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DeviceCellAdapter.DeviceViewHolder holder = this.holder;
        // The position is read at click time, so it follows moves; RecyclerView returns
        // NO_POSITION (-1) when the holder has no current position.
        holder.adapter.editDevice.invoke(this.device, holder.getAdapterPosition());
    }
}
