/*
 * Kotlin one-argument function singleton that ignores its argument and returns Boolean.TRUE;
 * invokeDeviceAction maps its response through it.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceActionResultMapper extends Lambda implements Function1 {

    public static final DeviceActionResultMapper instance = new DeviceActionResultMapper();

    public DeviceActionResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        return Boolean.TRUE;
    }
}
