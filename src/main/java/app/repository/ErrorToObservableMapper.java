/*
 * Turns an upstream error into a one-item Observable carrying Resource.Error, the form
 * onErrorResumeNext needs. ResourceLoader's stream then emits the failure as an item instead of
 * ending.
 */
package app.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToObservableMapper<T, R> implements Function {
    public static final ErrorToObservableMapper INSTANCE = new ErrorToObservableMapper<>();

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "error");
        return io.reactivex.Observable.just(new Resource.Error(error));
    }
}
