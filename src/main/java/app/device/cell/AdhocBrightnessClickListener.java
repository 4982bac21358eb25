/*
 * Handles clicks on a light brightness cell. Each click reads the setDeviceBrightness callable
 * from the view holder's host. If one is set, it is given the cell's device, its status and the
 * holder's adapter position.
 */
package app.device.cell;

import android.view.View;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocLightBrightnessViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdhocBrightnessClickListener implements View.OnClickListener {

    public final LightBrightnessAdapter.LightViewHolder owner;
    public final AdhocLightBrightnessViewType viewType;

    @Override
    public final void onClick(View view) {
        Function3<DsDevice, DsDeviceStatus, Integer, Unit> deviceClick = owner.host.setDeviceBrightness;

        if (deviceClick != null) {
            // The adapter position is read when the click happens, not when the listener is built,
            // so it reflects where the holder sits at that moment.
            deviceClick.invoke(viewType.getDsDevice(), viewType.getDeviceStatus(), owner.getAdapterPosition());
        }
    }

    public AdhocBrightnessClickListener(LightBrightnessAdapter.LightViewHolder owner, AdhocLightBrightnessViewType viewType) {
        this.owner = owner;
        this.viewType = viewType;
    }
}
