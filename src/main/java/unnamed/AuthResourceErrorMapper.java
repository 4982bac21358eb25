/*
 * Maps authentication and lookup errors to Failure values shown as popups, ignoring its argument
 * and building a new Failure on every call. Kind 0 is authentication, kind 1 authorization and
 * kind 2 resource-not-found.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.BaseRepository.Failure;
import ch.galterel.androidenduser.R;
import network.error.DisplayType;
import network.error.ErrorType;

public final class AuthResourceErrorMapper extends Lambda implements Function1 {
    public static final AuthResourceErrorMapper AUTHENTICATION = new AuthResourceErrorMapper(0);
    public static final AuthResourceErrorMapper AUTHORIZATION = new AuthResourceErrorMapper(1);
    public static final AuthResourceErrorMapper RESOURCE_NOT_FOUND = new AuthResourceErrorMapper(2);
    public final int kind;

    public AuthResourceErrorMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayType displayType = DisplayType.POPUP;
        switch (this.kind) {
            case 0:
                return new Failure(ErrorType.AUTHENTICATION, R.string.authentication_error, displayType);
            case 1:
                return new Failure(ErrorType.AUTHORIZATION, R.string.authorization_error, displayType);
            case 2:
                // Unlike AuthErrorMapper, a not-found error here shows resource_not_found instead
                // of dss_not_found_error.
                return new Failure(ErrorType.RESOURCE_NOT_FOUND, R.string.resource_not_found, displayType);
            default:
                throw null;
        }
    }
}
