/*
 * Maps any problem-details payload to a popup Failure with the DSS-not-found error type and its
 * matching string resource.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;

public final class DssNotFoundErrorMapper extends Lambda implements Function1 {
    public static final DssNotFoundErrorMapper INSTANCE = new DssNotFoundErrorMapper();

    public DssNotFoundErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Only the payload's type is cast and its content is ignored, so a null passes too.
        ProblemDetails problemDetails = (ProblemDetails) obj;
        return new BaseRepository.Failure(ErrorType.DSS_NOT_FOUND_ERROR, R.string.dss_not_found_error, DisplayType.POPUP);
    }
}
