/*
 * Rx consumers for a louvre device with a slat angle. Each turns an incoming value, scaled against
 * a channel maximum, into an output value and passes it to the adapter's mutateDeviceStatus with
 * the device status and device. Kind 0 drives the outside shade position and inverts the value,
 * while kind 1 drives the outside opening angle. Both read a BooleanRef held in owner: when it is
 * set, position updates are silently dropped and angle updates show a locked-operation toast
 * instead.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import app.device.cell.ShadesAdapter;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;

public final class LouvreAngleConsumer<T> implements io.reactivex.functions.Consumer {
    public final Object device;
    public final Object holder;
    public final int kind;
    /**
     * A Kotlin Ref.BooleanRef read on every emission, so a change to its element affects later
     * values without creating a new consumer.
     */
    public final Object owner;

    public LouvreAngleConsumer(int kind, Object owner, Object device, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.device = device;
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                Double normalizedValue = (Double) o;
                if (!((kotlin.jvm.internal.Ref.BooleanRef) this.owner).element) {
                    DsDevice dsDevice = ((DeviceType.LouvreWithAngleDevice) this.device).getDevice();
                    DsOutputChannelType positionType = DsOutputChannelType.SHADEPOSITIONOUTSIDE;
                    // A device without an outside position channel gets no update, and the value
                    // is discarded.
                    DsOutputChannel outputChannelForType = dsDevice.outputChannelForType(positionType);
                    if (outputChannelForType != null) {
                        Intrinsics.checkNotNullExpressionValue(normalizedValue, "normalizedValue");
                        // The value is inverted before scaling: with 0.25 and a channel maximum of
                        // 100, the position sent is (1 - 0.25) * 100 = 75.
                        double inverted = 1.0 - normalizedValue;
                        double position = outputChannelForType.getMax() * inverted;
                        DsOutputValueWrapper dsOutputValueWrapper = new DsOutputValueWrapper(positionType, position);
                        ((ShadesAdapter.ShadeViewHolder) this.holder).adapter.mutateDeviceStatus.invoke(dsOutputValueWrapper, ((DeviceType.LouvreWithAngleDevice) this.device).getDeviceStatus(), ((DeviceType.LouvreWithAngleDevice) this.device).getDevice());
                    }
                }
                return;
            case 1:
                Double angleValue = (Double) o;
                if (((kotlin.jvm.internal.Ref.BooleanRef) this.owner).element) {
                    View view = ((ShadesAdapter.ShadeViewHolder) this.holder).itemView;
                    Intrinsics.checkNotNull(view);
                    // Duration 0 is Toast.LENGTH_SHORT. The locked check comes before the channel
                    // lookup, so nothing is sent to the adapter.
                    Toast.makeText(view.getContext(), R.string.operation_locked_message, 0).show();
                    return;
                }
                DsDevice angleDevice = ((DeviceType.LouvreWithAngleDevice) this.device).getDevice();
                DsOutputChannelType angleType = DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE;
                DsOutputChannel outputChannelForType2 = angleDevice.outputChannelForType(angleType);
                if (outputChannelForType2 != null) {
                    double doubleValue = angleValue;
                    // Unlike the position, the angle is not inverted: 0.25 with a maximum of 100
                    // sends 25.
                    double angle = outputChannelForType2.getMax() * doubleValue;
                    DsOutputValueWrapper dsOutputValueWrapper2 = new DsOutputValueWrapper(angleType, angle);
                    ((ShadesAdapter.ShadeViewHolder) this.holder).adapter.mutateDeviceStatus.invoke(dsOutputValueWrapper2, ((DeviceType.LouvreWithAngleDevice) this.device).getDeviceStatus(), ((DeviceType.LouvreWithAngleDevice) this.device).getDevice());
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
