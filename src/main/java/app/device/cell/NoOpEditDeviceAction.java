/*
 * A stateless two-argument function that ignores its device and integer and returns Unit; INSTANCE
 * fits wherever such a Function2 is required.
 */
package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpEditDeviceAction extends Lambda<Unit> implements Function2<DsDevice, Integer, Unit> {
    public static final NoOpEditDeviceAction INSTANCE = new NoOpEditDeviceAction();

    public NoOpEditDeviceAction() {
        super(2);
    }

    @Override
    public Unit invoke(DsDevice device, Integer value) {
        return Unit.INSTANCE;
    }
}
