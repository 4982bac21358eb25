/*
 * Logs a failed post of a local application token and wraps the throwable in a Resource.Error. The
 * stateless shared INSTANCE can be reused by any caller.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;

import io.reactivex.functions.Function;

public final class ApplicationTokenErrorMapper<T, R> implements Function<Throwable, Resource<String>> {
    public static final ApplicationTokenErrorMapper INSTANCE = new ApplicationTokenErrorMapper<>();

    @Override
    public Resource<String> apply(Throwable th) {
        Log.i("dS-Connect", "Post local applicationToken failed1: " + th);
        return new Resource.Error<>(th);
    }
}
