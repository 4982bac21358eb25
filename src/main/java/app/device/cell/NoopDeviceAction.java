/*
 * Provides a shared editDevice callback that accepts a device and a position and does nothing with
 * them.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoopDeviceAction extends Lambda<Unit> implements Function2<DsDevice, Integer, Unit> {
    /**
     * One shared instance; the class holds no state.
     */
    public static final NoopDeviceAction INSTANCE = new NoopDeviceAction();

    public NoopDeviceAction() {
        // Declares that the function takes two arguments.
        super(2);
    }

    @Override
    public Unit invoke(DsDevice dsDevice, Integer num) {
        // Unboxing a null position throws NullPointerException before the empty overload runs.
        invoke(dsDevice, num.intValue());
        return Unit.INSTANCE;
    }

    // Ignores both the device and the position.
    public final void invoke(DsDevice dsDevice, int i) {
    }
}
