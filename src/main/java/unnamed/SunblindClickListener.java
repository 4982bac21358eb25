/*
 * Handles taps on a sunblind row. Mode 0 sends the blind stop action for the device with its
 * current status, and mode 1 opens the device editor at the row's current adapter position.
 */
package unnamed;

import android.view.View;

import app.device.cell.SunblindDelegate;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.DeviceType;

public final class SunblindClickListener implements View.OnClickListener {
    public final int mode;
    public final Object device;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // The last two arguments of the device action are null and false.
            case 0:
                ((SunblindDelegate.SunblindViewHolder) this.holder).delegate.invokeDeviceAction.invoke(DsActionId.Blind.STOP.toApi(), ((DeviceType.SunblindDevice) this.device).getDevice(), ((DeviceType.SunblindDevice) this.device).getDeviceStatus(), null, false);
                return;
            case 1:
                ((SunblindDelegate.SunblindViewHolder) this.holder).delegate.editDevice.invoke(((DeviceType.SunblindDevice) this.device).getDevice(), ((SunblindDelegate.SunblindViewHolder) this.holder).getAdapterPosition());
                return;
        }
        // Any mode other than 0 or 1 ends here and throws a NullPointerException.
        throw null;
    }

    public SunblindClickListener(int mode, Object device, Object holder) {
        this.mode = mode;
        this.device = device;
        this.holder = holder;
    }
}
