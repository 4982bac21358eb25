/*
 * Single-argument Kotlin function that wraps any throwable, unchanged, in a one-item Observable of
 * Resource.Error. The shared INSTANCE can be reused because the class holds no state.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorResourceMapper extends Lambda implements Function1 {
    public static final ErrorResourceMapper INSTANCE = new ErrorResourceMapper();

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        return Observable.just(new Resource.Error(error));
    }

    public ErrorResourceMapper() {
        super(1);
    }
}
