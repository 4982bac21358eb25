/*
 * Turns a settled sunblind level into a device status change. It scales the debounced fraction by
 * the maximum of the device's outside shade position channel and wraps the result. It then calls
 * the delegate's mutateDeviceStatus with the current status and device. Nothing is sent when the
 * bind-time lock is set or the channel is absent.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

public final class SunblindPositionSubscriber<T> implements Consumer<Double> {

    /**
     * Shared with bindViewHolder and read on each call, so it reflects the submodule state found
     * at bind time.
     */
    public final Ref.BooleanRef operationLock;
    public final DeviceType.SunblindDevice device;
    public final SunblindDelegate.SunblindViewHolder viewHolder;

    public SunblindPositionSubscriber(Ref.BooleanRef operationLock, DeviceType.SunblindDevice device, SunblindDelegate.SunblindViewHolder viewHolder) {
        this.operationLock = operationLock;
        this.device = device;
        this.viewHolder = viewHolder;
    }

    @Override
    public void accept(Double obj) {
        if (!this.operationLock.element) {
            DsOutputChannelType type = DsOutputChannelType.SHADEPOSITIONOUTSIDE;
            DsOutputChannel channel = this.device.getDevice().outputChannelForType(type);
            if (channel != null) {
                double d = obj;
                // No inversion here: a channel maximum of 100 and a level of 0.3 send 30.
                DsOutputValueWrapper dsOutputValueWrapper = new DsOutputValueWrapper(type, channel.getMax() * d);

                this.viewHolder.getDelegate().mutateDeviceStatus.invoke(
                        dsOutputValueWrapper,
                        this.device.getDeviceStatus(),
                        this.device.getDevice());
            }
        }
    }
}
