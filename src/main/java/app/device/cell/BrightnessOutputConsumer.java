/*
 * Rx consumer for a light cell's brightness values. Each accepted Integer is wrapped as a
 * LIGHTBRIGHTNESS output value and passed, with the cell's device status and device, to the host's
 * mutateDeviceBrightnessStatus callable.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocLightBrightnessViewType;

import io.reactivex.functions.Consumer;

public final class BrightnessOutputConsumer<T> implements Consumer {
    public final LightBrightnessAdapter.LightViewHolder owner;
    public final AdhocLightBrightnessViewType viewType;

    @Override
    public void accept(Object obj) {
        // The cast expects the subscribed stream to emit Integer values; any other type throws
        // ClassCastException here.
        Integer integer = (Integer) obj;
        DsOutputValueWrapper dsOutputValueWrapper = new DsOutputValueWrapper(DsOutputChannelType.LIGHTBRIGHTNESS, integer.intValue());
        owner.host.mutateDeviceBrightnessStatus.invoke(dsOutputValueWrapper, viewType.getDeviceStatus(), viewType.getDsDevice());
    }

    public BrightnessOutputConsumer(LightBrightnessAdapter.LightViewHolder owner, AdhocLightBrightnessViewType viewType) {
        this.owner = owner;
        this.viewType = viewType;
    }
}
