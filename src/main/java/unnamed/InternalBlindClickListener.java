/*
 * Handles taps on an internal blind with angle row. Mode 0 stops the device through the delegate's
 * device action, and mode 1 opens its editor; any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.device.cell.InternalBlindDelegate;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.DeviceType;

public final class InternalBlindClickListener implements View.OnClickListener {
    public final int mode;
    public final Object device;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Stop sends the blind stop action id with the device and its current status; the two
            // trailing arguments are null and false.
            case 0:
                ((InternalBlindDelegate.BladeViewHolder) this.holder).delegate.invokeDeviceAction.invoke(DsActionId.Blind.STOP.toApi(), ((DeviceType.InternalBlindWithAngleDevice) this.device).getDevice(), ((DeviceType.InternalBlindWithAngleDevice) this.device).getDeviceStatus(), null, false);
                return;
            // The position is read when the tap happens, so it follows the row if it moved after
            // binding.
            case 1:
                ((InternalBlindDelegate.BladeViewHolder) this.holder).delegate.editDevice.invoke(((DeviceType.InternalBlindWithAngleDevice) this.device).getDevice(), ((InternalBlindDelegate.BladeViewHolder) this.holder).getAdapterPosition());
                return;
        }
        throw null;
    }

    public InternalBlindClickListener(int mode, Object device, Object holder) {
        this.mode = mode;
        this.device = device;
        this.holder = holder;
    }
}
