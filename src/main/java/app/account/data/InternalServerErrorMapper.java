/*
 * Maps server problem details to a backend-error failure that is always shown as a popup. Only the
 * error type depends on the title. Several API error tables use it for HTTP 500.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InternalServerErrorMapper extends Lambda<BaseRepository.Failure> implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final InternalServerErrorMapper INSTANCE = new InternalServerErrorMapper();

    public InternalServerErrorMapper() {
        super(1);
    }

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // A null problem, or one without a title, goes to the final fallback.
        String str = problemDetails != null ? problemDetails.title : null;
        if (str != null) {
            // A branch is taken only when the hash check passes and equals confirms the exact
            // title. Any other title, such as one in lower case, gets the default.
            int hashCode = str.hashCode();
            if (hashCode != -1244204352) {
                if (hashCode == -27349170 && str.equals("Internal Server Error")) {
                    return new BaseRepository.Failure(ErrorType.INTERNAL_SERVER_ERROR, R.string.backend_error, DisplayType.POPUP);
                }
            } else if (str.equals("Technical Constraint")) {
                // Same message and display as the other outcomes. Only the error type marks the
                // technical constraint.
                return new BaseRepository.Failure(ErrorType.TECHNICAL_CONSTRAINT, R.string.backend_error, DisplayType.POPUP);
            }
        }
        return new BaseRepository.Failure(ErrorType.INTERNAL_SERVER_ERROR, R.string.backend_error, DisplayType.POPUP);
    }
}
