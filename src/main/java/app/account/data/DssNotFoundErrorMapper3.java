/*
 * Maps any input to the same kind of Failure, whatever its value: a not-found error type with its
 * string resource, shown as a popup. A new Failure is built on each call.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;

import ch.galterel.androidenduser.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DssNotFoundErrorMapper3 extends Lambda implements Function1 {
    public static final DssNotFoundErrorMapper3 INSTANCE = new DssNotFoundErrorMapper3();

    public DssNotFoundErrorMapper3() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new BaseRepository.Failure(ErrorType.DSS_NOT_FOUND_ERROR, R.string.dss_not_found_error, DisplayType.POPUP);
    }
}
