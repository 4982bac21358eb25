/*
 * Holds five reusable two-argument checks that decide whether a device output channel is in its
 * active state, choosing the comparison by index. invoke receives the channel and its current
 * output status. Indexes 0, 2, 3 and 4 test that the status value is above the channel minimum.
 * Index 1 tests that the value and the maximum round to the same whole number.
 */
package app.devices.status;

import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelCheck extends Lambda implements Function2 {
    /**
     * Each shared instance fixes the index that invoke switches on; DeviceUiHelper uses these
     * instances.
     */
    public static final ChannelCheck lightBrightnessCheck = new ChannelCheck(0);
    public static final ChannelCheck shadePositionCheck = new ChannelCheck(1);
    public static final ChannelCheck audioVolumeCheck = new ChannelCheck(2);
    public static final ChannelCheck powerLevelCheck = new ChannelCheck(3);
    public static final ChannelCheck powerStateCheck = new ChannelCheck(4);
    public final int index;


    public ChannelCheck(int i) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:

                DsOutputChannel dsOutputChannel = (DsOutputChannel) obj;
                DsDeviceOutputStatus dsDeviceOutputStatus = (DsDeviceOutputStatus) obj2;
                // Both arguments must be non-null; a null throws before any comparison.
                Intrinsics.checkNotNullParameter(dsOutputChannel, "outputChannel");
                Intrinsics.checkNotNullParameter(dsDeviceOutputStatus, "deviceOutputStatus");

                // Strictly greater: with a minimum of 0, a value of 0 is inactive and 0.5 is
                // active.
                return dsDeviceOutputStatus.getValue() > dsOutputChannel.getMin();

            case 1:


                DsOutputChannel dsOutputChannel2 = (DsOutputChannel) obj;
                DsDeviceOutputStatus dsDeviceOutputStatus2 = (DsDeviceOutputStatus) obj2;
                Intrinsics.checkNotNullParameter(dsOutputChannel2, "outputChannel");
                Intrinsics.checkNotNullParameter(dsDeviceOutputStatus2, "deviceOutputStatus");

                // Rounding lets a nearly full reading count: with a maximum of 100, a value of
                // 99.6 rounds to 100 and matches, while 99.4 rounds to 99 and does not.
                return ((int) Math.round(dsDeviceOutputStatus2.getValue())) == ((int) Math.round(dsOutputChannel2.getMax()));

            case 2:


                DsOutputChannel dsOutputChannel3 = (DsOutputChannel) obj;
                DsDeviceOutputStatus dsDeviceOutputStatus3 = (DsDeviceOutputStatus) obj2;
                Intrinsics.checkNotNullParameter(dsOutputChannel3, "outputChannel");
                Intrinsics.checkNotNullParameter(dsDeviceOutputStatus3, "deviceOutputStatus");

                return dsDeviceOutputStatus3.getValue() > dsOutputChannel3.getMin();

            case 3:

                DsOutputChannel dsOutputChannel4 = (DsOutputChannel) obj;
                DsDeviceOutputStatus dsDeviceOutputStatus4 = (DsDeviceOutputStatus) obj2;
                Intrinsics.checkNotNullParameter(dsOutputChannel4, "outputChannel");
                Intrinsics.checkNotNullParameter(dsDeviceOutputStatus4, "deviceOutputStatus");

                return dsDeviceOutputStatus4.getValue() > dsOutputChannel4.getMin();

            case 4:

                DsOutputChannel dsOutputChannel5 = (DsOutputChannel) obj;
                DsDeviceOutputStatus dsDeviceOutputStatus5 = (DsDeviceOutputStatus) obj2;
                Intrinsics.checkNotNullParameter(dsOutputChannel5, "outputChannel");
                Intrinsics.checkNotNullParameter(dsDeviceOutputStatus5, "deviceOutputStatus");

                return dsDeviceOutputStatus5.getValue() > dsOutputChannel5.getMin();

            default:
                // Any index outside 0 to 4 ends in a NullPointerException.
                throw null;
        }

    }
}
