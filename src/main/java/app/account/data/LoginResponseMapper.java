/*
 * Converts a login response into a plain Resource, not an Observable, so it fits a map step.
 * Success yields a fixed label, and failure yields an Error carrying the status code.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.repository.Resource;

import retrofit2.Response;

public final class LoginResponseMapper<T, R> implements io.reactivex.functions.Function {
    public static final LoginResponseMapper INSTANCE = new LoginResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            // The login response body is not logged, it may hold the session token
            Log.d("dS-LocalToken", "login succeeded");
            return new Resource.Success<String>("DSS Login");
        }
        Log.w("dS-LocalToken", "login response = " + response.errorBody());
        // The Throwable's message is the status as text, e.g. 401 gives "401".
        Throwable error = new Throwable(String.valueOf(response.code()));
        return new Resource.Error<>(error);
    }
}
