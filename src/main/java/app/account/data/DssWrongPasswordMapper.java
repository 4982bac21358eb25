/*
 * Maps any problem-details payload to a popup Failure whose message is the wrong-password string
 * resource, whatever the payload holds.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;

public final class DssWrongPasswordMapper extends Lambda implements Function1 {
    public static final DssWrongPasswordMapper INSTANCE = new DssWrongPasswordMapper();

    public DssWrongPasswordMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProblemDetails problemDetails = (ProblemDetails) obj;
        // The Failure carries ErrorType.DSS_NOT_FOUND_ERROR, so only the string resource sets it
        // apart from DssNotFoundErrorMapper's result.
        return new BaseRepository.Failure(ErrorType.DSS_NOT_FOUND_ERROR, R.string.dss_wrong_password, DisplayType.POPUP);
    }
}
