/*
 * Turns a settled louvre position into a device status change. It takes the debounced fraction,
 * inverts it and scales it by the maximum of the device's outside shade position channel. The
 * wrapped value goes with the current status and device to the delegate's mutateDeviceStatus. When
 * the bind-time lock is set, or the device has no such channel, the value is dropped.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

public final class LouvrePositionSubscriber<T> implements Consumer<Double> {

    /**
     * The same box bindViewHolder filled from the submodules; it is read at each call, not copied.
     */
    public final Ref.BooleanRef operationLock;
    public final DeviceType.LouvreDevice device;
    public final LouvreDelegate.LouvreViewHolder viewHolder;

    public LouvrePositionSubscriber(Ref.BooleanRef operationLock, DeviceType.LouvreDevice device, LouvreDelegate.LouvreViewHolder viewHolder, DeviceType.LouvreDevice device2) {
        this.operationLock = operationLock;
        this.device = device;
        this.viewHolder = viewHolder;
    }

    @Override
    public void accept(Double it) {
        double normalizedValue;
        if (!this.operationLock.element) {
            DsOutputChannelType type = DsOutputChannelType.SHADEPOSITIONOUTSIDE;
            DsOutputChannel outputChannelForType = this.device.getDevice().outputChannelForType(type);
            if (outputChannelForType != null) {
                // The louvre reports the inverse of the channel value.
                normalizedValue = 1.0 - it;
                // With a channel maximum of 100 and a position of 0.3, the inverse is 0.7 and the
                // sent value 70.
                DsOutputValueWrapper dsOutputValueWrapper = new DsOutputValueWrapper(type, outputChannelForType.getMax() * normalizedValue);

                this.viewHolder.getDelegate().mutateDeviceStatus.invoke(
                        dsOutputValueWrapper,
                        this.device.getDeviceStatus(),
                        this.device.getDevice());
            }
        }
    }
}
