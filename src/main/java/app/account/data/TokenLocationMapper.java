/*
 * Turns a Retrofit response into a Resource. A successful response yields the value of its
 * Location header, and any other response yields an Error.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class TokenLocationMapper<T, R> implements Function<Response<T>, Resource> {
    public static final TokenLocationMapper INSTANCE = new TokenLocationMapper<>();

    @Override
    public Resource apply(Response<T> response) {
        Resource result;
        if (response.isSuccessful()) {
            // A response without a Location header still becomes a Success, holding null.
            String location = response.headers().get("Location");
            result = new Resource.Success<>(location);
        } else {
            // Logs the error body at warning level before building the Error.
            Log.w("LocalToken",
                    new StringBuilder("applicationToken = ").append(String.valueOf(response.errorBody()))
                            .toString());
            // The status code is the Error's only detail: a 404 response becomes a Throwable whose
            // message is "404".
            Throwable error = new Throwable(String.valueOf(response.code()));
            result = new Resource.Error<>(error);
        }
        return result;
    }
}
