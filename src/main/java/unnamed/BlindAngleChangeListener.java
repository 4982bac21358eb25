/*
 * Turns slider values emitted to this RxJava Consumer into output commands for an internal blind
 * that has a blade angle. Each instance serves either the position slider or the angle slider,
 * chosen by type. Both paths read a shared lock flag and look up the matching output channel. They
 * scale the normalized value to that channel's maximum and hand the result, with the device and
 * its status, to the holder delegate's mutateDeviceStatus.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;
import app.device.cell.InternalBlindDelegate;

public final class BlindAngleChangeListener<T> implements io.reactivex.functions.Consumer {
    // 0 = blind position, 1 = blade opening angle
    public final int type;
    /**
     * A Kotlin BooleanRef box whose element is read on every accept, so a lock set after
     * construction still takes effect.
     */
    public final Object lockState;
    public final Object device;
    public final Object holder;

    @Override
    public final void accept(Object o) {
        int i = this.type;
        if (i == 0) {
            Double d2 = (Double) o;
            // When locked, position changes are dropped without feedback, whereas the angle path
            // shows a toast.
            if (!((kotlin.jvm.internal.Ref.BooleanRef) this.lockState).element) {
                DsDevice device = ((DeviceType.InternalBlindWithAngleDevice) this.device).getDevice();
                DsOutputChannelType dsOutputChannelType = DsOutputChannelType.SHADEPOSITIONOUTSIDE;
                DsOutputChannel outputChannelForType = device.outputChannelForType(dsOutputChannelType);
                // A device that lacks this channel produces no command.
                if (outputChannelForType != null) {
                    // the normalized slider value is inverted before scaling to the channel maximum
                    double max = (1.0d - d2.doubleValue()) * outputChannelForType.getMax();
                    // E.g. slider 0.25 with channel max 100 gives (1 - 0.25) * 100 = 75.
                    DsOutputValueWrapper dsOutputValueWrapper = new DsOutputValueWrapper(dsOutputChannelType, max);
                    ((InternalBlindDelegate.BladeViewHolder) this.holder).delegate.mutateDeviceStatus.invoke(dsOutputValueWrapper, ((DeviceType.InternalBlindWithAngleDevice) this.device).getDeviceStatus(), ((DeviceType.InternalBlindWithAngleDevice) this.device).getDevice());
                }
            }
        } else if (i != 1) {
            // Types other than 0 and 1 end here with a NullPointerException.
            throw null;
        } else if (((kotlin.jvm.internal.Ref.BooleanRef) this.lockState).element) {
            View view = ((InternalBlindDelegate.BladeViewHolder) this.holder).itemView;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(view.getContext(), R.string.operation_locked_message, 0).show();
        } else {
            Double d = (Double) o;
            DsDevice device2 = ((DeviceType.InternalBlindWithAngleDevice) this.device).getDevice();
            DsOutputChannelType dsOutputChannelType2 = DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE;
            DsOutputChannel outputChannelForType2 = device2.outputChannelForType(dsOutputChannelType2);
            if (outputChannelForType2 != null) {
                // Unlike position, the angle is not inverted: slider 0.4 with max 100 gives 40.
                double doubleValue = outputChannelForType2.getMax() * d.doubleValue();
                DsOutputValueWrapper dsOutputValueWrapper2 = new DsOutputValueWrapper(dsOutputChannelType2, doubleValue);
                ((InternalBlindDelegate.BladeViewHolder) this.holder).delegate.mutateDeviceStatus.invoke(dsOutputValueWrapper2, ((DeviceType.InternalBlindWithAngleDevice) this.device).getDeviceStatus(), ((DeviceType.InternalBlindWithAngleDevice) this.device).getDevice());
            }
        }
    }

    /**
     * Arguments are only cast inside accept, so a mismatched type surfaces as a ClassCastException
     * on the first emission, not here.
     */
    public BlindAngleChangeListener(int type, Object lockState, Object device, Object holder) {
        this.type = type;
        this.lockState = lockState;
        this.device = device;
        this.holder = holder;
    }
}
