/*
 * Turns a debounced switch value from an ad hoc power row into a device change. It looks for the
 * device's first output channel in the order POWERSTATE, POWERLEVEL, LIGHTBRIGHTNESS, the same
 * order bind uses to read the switch state, so the switch reads and writes the same channel. The
 * incoming 0 or 1 is scaled by that channel's maximum and passed, with the row's device status and
 * device, to the adapter's mutateDeviceStatus.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocPowerViewType;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class AdhocPowerConsumer<T> implements Consumer {
    /**
     * Row whose adapter supplies the mutateDeviceStatus callback.
     */
    public final AdhocPowerAdapter.AdhocPowerViewHolder holder;
    /**
     * Item captured at bind time; its device and status are used for every value this consumer
     * gets.
     */
    public final AdhocPowerViewType viewType;

    public AdhocPowerConsumer(AdhocPowerAdapter.AdhocPowerViewHolder adhocPowerViewHolder, AdhocPowerViewType adhocPowerViewType) {
        this.holder = adhocPowerViewHolder;
        this.viewType = adhocPowerViewType;
    }

    @Override
    public void accept(Object o) {
        Float f2 = (Float) o;
        // Only the first channel the device has receives the scaled value
        Iterator it = CollectionsKt.listOf(new DsOutputChannelType[]{DsOutputChannelType.POWERSTATE, DsOutputChannelType.POWERLEVEL, DsOutputChannelType.LIGHTBRIGHTNESS}).iterator();
        while (true) {
            // Reset on each pass, so it is non-null only when the current type matched and a call
            // was made.
            DsOutputValueWrapper wrapper = null;
            if (!it.hasNext()) {
                break;
            }
            DsOutputChannelType dsOutputChannelType = (DsOutputChannelType) it.next();
            DsOutputChannel outputChannelForType = this.viewType.getDsDevice().outputChannelForType(dsOutputChannelType);
            if (outputChannelForType != null) {
                AdhocPowerAdapter.AdhocPowerViewHolder adhocPowerViewHolder = this.holder;
                float floatValue = f2.floatValue();
                AdhocPowerViewType adhocPowerViewType = this.viewType;
                wrapper = new DsOutputValueWrapper(dsOutputChannelType, outputChannelForType.getMax() * floatValue);
                adhocPowerViewHolder.adapter.mutateDeviceStatus.invoke(wrapper, adhocPowerViewType.getDeviceStatus(), adhocPowerViewType.getDsDevice());
            }
            // Stops after the first matching channel; when no type matches, the loop ends without
            // any call.
            if (wrapper != null) {
                return;
            }
        }
    }
}
