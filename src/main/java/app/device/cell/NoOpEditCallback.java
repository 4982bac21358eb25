package app.device.cell;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Edit callback that ignores the device and the scene count it is given.
public final class NoOpEditCallback extends Lambda implements Function2 {

    public static final NoOpEditCallback INSTANCE = new NoOpEditCallback();

    /**
     * Both casts still run, so a non-DsDevice device or non-Number count throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object device, Object usedScenes) {
        DsDevice dsDevice = (DsDevice) device;
        ((Number) usedScenes).intValue();
        return Unit.INSTANCE;
    }

    public NoOpEditCallback() {
        // Arity 2, matching Function2.
        super(2);
    }
}
