package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DssNotFoundErrorMapper extends Lambda<BaseRepository.MyhomeError>
        implements Function1<ProblemDetails, BaseRepository.MyhomeError> {
    public static final DssNotFoundErrorMapper INSTANCE = new DssNotFoundErrorMapper();

    @Override
    public BaseRepository.MyhomeError invoke(ProblemDetails problemDetails) {
        return new BaseRepository.MyhomeError(ErrorType.DSS_NOT_FOUND_ERROR, R.string.dss_not_found_error,
                DisplayType.POPUP);
    }

    public DssNotFoundErrorMapper() {
        super(1);
    }
}
