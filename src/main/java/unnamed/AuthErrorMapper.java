/*
 * Maps authentication and lookup errors to Failure values shown as popups. It ignores its argument
 * and builds a new Failure on every call. Kind 0 gives an authentication failure, kind 1 an
 * authorization failure and kind 2 resource-not-found.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.BaseRepository.Failure;
import ch.galterel.androidenduser.R;
import network.error.DisplayType;
import network.error.ErrorType;

public final class AuthErrorMapper extends Lambda implements Function1 {
    public static final AuthErrorMapper AUTHENTICATION = new AuthErrorMapper(0);
    public static final AuthErrorMapper AUTHORIZATION = new AuthErrorMapper(1);
    public static final AuthErrorMapper RESOURCE_NOT_FOUND = new AuthErrorMapper(2);
    public final int kind;

    public AuthErrorMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three kinds share the POPUP display type.
        DisplayType displayType = DisplayType.POPUP;
        switch (this.kind) {
            case 0:
                return new Failure(ErrorType.AUTHENTICATION, R.string.authentication_error, displayType);
            case 1:
                return new Failure(ErrorType.AUTHORIZATION, R.string.authorization_error, displayType);
            case 2:
                // This message resource is the only difference from AuthResourceErrorMapper.
                return new Failure(ErrorType.RESOURCE_NOT_FOUND, R.string.dss_not_found_error, displayType);
            default:
                throw null;
        }
    }
}
