/*
 * Error handler that ignores the throwable it receives and always returns a new Failure of type
 * DSS_NOT_FOUND_ERROR, shown as a popup with the dss_not_found_error text.
 */
package app.account.data;

import ch.galterel.androidenduser.R;
import network.error.DisplayType;
import network.error.ErrorType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a missing server as a popup error.
 */
public final class NotFoundErrorMapper extends Lambda implements Function1 {
    public static final NotFoundErrorMapper INSTANCE = new NotFoundErrorMapper();

    @Override
    public Object invoke(Object o) {
        return new BaseRepository.Failure(ErrorType.DSS_NOT_FOUND_ERROR,
                R.string.dss_not_found_error, DisplayType.POPUP);
    }

    public NotFoundErrorMapper() {
        super(1);
    }
}
