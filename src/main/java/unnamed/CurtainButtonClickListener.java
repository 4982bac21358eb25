/*
 * Handles clicks on two curtain cell buttons. Type 0 sends the blind STOP action through the
 * adapter's invokeDeviceAction with the device and its status. Type 1 passes the device and the
 * holder's adapter position to editDevice; that position is read at click time.
 */
package unnamed;

import android.view.View;

import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.DeviceType;
import app.device.cell.CurtainAdapter;

public final class CurtainButtonClickListener implements View.OnClickListener {
    // 0 = stop button, 1 = edit device
    public final int type;
    public final Object device;
    public final Object holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Curtains reuse the blind STOP action id; the null argument and Boolean.FALSE are
        // forwarded as given.
        if (i == 0) {
            ((CurtainAdapter.CurtainViewHolder) this.holder).this$0.invokeDeviceAction.invoke(DsActionId.Blind.STOP.toApi(), ((DeviceType.CurtainDevice) this.device).getDevice(), ((DeviceType.CurtainDevice) this.device).getDeviceStatus(), null, Boolean.FALSE);
        } else if (i != 1) {
            // Any other type throws a NullPointerException.
            throw null;
        } else {
            ((CurtainAdapter.CurtainViewHolder) this.holder).this$0.editDevice.invoke(((DeviceType.CurtainDevice) this.device).getDevice(), ((CurtainAdapter.CurtainViewHolder) this.holder).getAdapterPosition());
        }
    }

    /**
     * Casts happen only on click, so wrong argument types fail then.
     */
    public CurtainButtonClickListener(int type, Object device, Object holder) {
        this.type = type;
        this.device = device;
        this.holder = holder;
    }
}
