/*
 * Turns any problem-details payload into one fixed Failure: a device-action invocation error shown
 * as a popup.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;

public final class DeviceActionErrorMapper extends Lambda implements Function1 {
    public static final DeviceActionErrorMapper INSTANCE = new DeviceActionErrorMapper();

    public DeviceActionErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The payload is cast but never read, so every input, null included, yields the same
        // Failure.
        ProblemDetails problemDetails = (ProblemDetails) obj;
        return new BaseRepository.Failure(ErrorType.DEVICE_ACTION_INVOCATION_FAILED, 0, DisplayType.POPUP, 2);
    }
}
