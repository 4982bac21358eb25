/*
 * Sends the last debounced shade position of a curtain row to the device. The lock flag it holds
 * is the one computed when the row was bound; a locked row drops every value. Otherwise the value
 * is scaled by the maximum of the device's SHADEPOSITIONOUTSIDE channel and passed, with the
 * status and device, to the adapter's mutateDeviceStatus.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class CurtainPositionConsumer<T> implements Consumer {
    public final DeviceType.CurtainDevice device;
    public final CurtainAdapter.CurtainViewHolder holder;
    /**
     * Shared with the bind that created this consumer and read on each value.
     */
    public final Ref.BooleanRef locked;

    public CurtainPositionConsumer(Ref.BooleanRef locked, DeviceType.CurtainDevice curtainDevice, CurtainAdapter.CurtainViewHolder curtainViewHolder) {
        this.locked = locked;
        this.device = curtainDevice;
        this.holder = curtainViewHolder;
    }

    @Override
    public void accept(Object o) {
        double d2;
        DsOutputValueWrapper dsOutputValueWrapper;
        Double d3 = (Double) o;
        // Locked shades ignore position changes
        if (!this.locked.element) {
            DsOutputChannel outputChannelForType = this.device.getDevice().outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
            if (outputChannelForType != null) {
                double doubleValue = d3.doubleValue();
                // With a channel max of 100, a position of 0.25 sends 25.
                d2 = outputChannelForType.getMax() * doubleValue;
                dsOutputValueWrapper = new DsOutputValueWrapper(DsOutputChannelType.SHADEPOSITIONOUTSIDE, d2);
            } else {
                // A device without a SHADEPOSITIONOUTSIDE channel gets no call.
                dsOutputValueWrapper = null;
            }
            if (dsOutputValueWrapper != null) {
                this.holder.adapter.mutateDeviceStatus.invoke(dsOutputValueWrapper, this.device.getDeviceStatus(), this.device.getDevice());
            }
        }
    }
}
