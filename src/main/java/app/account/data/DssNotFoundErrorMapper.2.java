/*
 * Maps any ProblemDetails, without reading its content, to a DSS_NOT_FOUND_ERROR Failure that is
 * shown as a popup.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DssNotFoundErrorMapper extends Lambda<BaseRepository.Failure>
        implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final DssNotFoundErrorMapper INSTANCE = new DssNotFoundErrorMapper();

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // This is the three-argument Failure constructor, carrying the dss_not_found_error string,
        // whereas the scenario and device-action mappers pass 0 and an extra 2.
        return new BaseRepository.Failure(ErrorType.DSS_NOT_FOUND_ERROR, R.string.dss_not_found_error,
                DisplayType.POPUP);
    }

    public DssNotFoundErrorMapper() {
        super(1);
    }
}
