package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceActionErrorMapper extends Lambda<BaseRepository.MyhomeError>
        implements Function1<ProblemDetails, BaseRepository.MyhomeError> {
    public static final DeviceActionErrorMapper INSTANCE = new DeviceActionErrorMapper();

    @Override
    public BaseRepository.MyhomeError invoke(ProblemDetails problemDetails) {
        return new BaseRepository.MyhomeError(ErrorType.DEVICE_ACTION_INVOCATION_FAILED, 0, DisplayType.POPUP, 2);
    }

    public DeviceActionErrorMapper() {
        super(1);
    }
}
