/*
 * Maps any problem details to the same kind of Failure: a device action invocation error shown as
 * a popup. The input is ignored, so every call builds an equal Failure.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import network.error.DisplayType;
import network.error.ErrorType;

public final class DeviceActionErrorMapper3 extends Lambda implements Function1 {
    public static final DeviceActionErrorMapper3 INSTANCE = new DeviceActionErrorMapper3();

    @Override
    public final Object invoke(Object problemDetails) {
        return new BaseRepository.Failure(ErrorType.DEVICE_ACTION_INVOCATION_FAILED, 0, DisplayType.POPUP, 2);
    }

    public DeviceActionErrorMapper3() {
        super(1);
    }
}
