/*
 * Maps a Throwable directly to a Resource.Error value, for places where an error should become an
 * item rather than a stream. INSTANCE is one shared instance that holds no state.
 */
package app.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToResourceMapper<T, R> implements Function {
    public static final ErrorToResourceMapper INSTANCE = new ErrorToResourceMapper<>();

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "error");
        return new Resource.Error<>(error);
    }
}
