/*
 * Shared singleton that maps any problem details, including null, to a timeout failure. The
 * failure is shown as a bar with the generic timeout message.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutErrorMapper extends Lambda<BaseRepository.Failure> implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    public TimeoutErrorMapper() {
        super(1);
    }

    @Override
    public BaseRepository.Failure invoke(ProblemDetails it) {
        // The input is ignored. Apartment status and product info loading both register this for
        // HTTP 504.
        return new BaseRepository.Failure(ErrorType.TIMEOUT, R.string.timeout_error, DisplayType.BAR);
    }
}
