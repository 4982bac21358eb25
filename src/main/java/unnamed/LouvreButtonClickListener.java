/*
 * Handles clicks on two louvre cell buttons in the shades list. Type 0 sends the blind STOP action
 * through the adapter's invokeDeviceAction with the device and its status. Type 1 passes the
 * device and the holder's current adapter position to editDevice.
 */
package unnamed;

import android.view.View;

import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.DeviceType;
import app.device.cell.ShadesAdapter;

public final class LouvreButtonClickListener implements View.OnClickListener {
    // 0 = stop button, 1 = edit device
    public final int type;
    public final Object device;
    public final Object holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // The louvre uses the same STOP action id as blinds; null and Boolean.FALSE are forwarded
        // unchanged.
        if (i == 0) {
            ((ShadesAdapter.ShadeViewHolder) this.holder).adapter.invokeDeviceAction.invoke(DsActionId.Blind.STOP.toApi(), ((DeviceType.LouvreWithAngleDevice) this.device).getDevice(), ((DeviceType.LouvreWithAngleDevice) this.device).getDeviceStatus(), null, Boolean.FALSE);
        } else if (i != 1) {
            // Any other type throws a NullPointerException.
            throw null;
        } else {
            ((ShadesAdapter.ShadeViewHolder) this.holder).adapter.editDevice.invoke(((DeviceType.LouvreWithAngleDevice) this.device).getDevice(), ((ShadesAdapter.ShadeViewHolder) this.holder).getAdapterPosition());
        }
    }

    /**
     * Casts happen only on click, so wrong argument types fail then.
     */
    public LouvreButtonClickListener(int type, Object device, Object holder) {
        this.type = type;
        this.device = device;
        this.holder = holder;
    }
}
