/*
 * Maps any ProblemDetails to a BaseRepository.Failure of type DSS_NOT_FOUND_ERROR, using the
 * dss_not_found_error string shown as a popup. The details argument is never read, so every input
 * gets the same error type, message and display type, and one shared INSTANCE serves all callers.
 */
package app.account.data;

import ch.galterel.androidenduser.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;

public final class DssNotFoundErrorMapper5 extends Lambda implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final DssNotFoundErrorMapper5 INSTANCE = new DssNotFoundErrorMapper5();

    public DssNotFoundErrorMapper5() {
        super(1);
    }

    @Override
    public final BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        return new BaseRepository.Failure(ErrorType.DSS_NOT_FOUND_ERROR, R.string.dss_not_found_error, DisplayType.POPUP);
    }
}
