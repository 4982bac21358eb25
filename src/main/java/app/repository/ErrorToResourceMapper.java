package app.repository;

import o0.b.c0.n;

import q0.x.c.k;

public final class ErrorToResourceMapper<T, R> implements n {
    public static final ErrorToResourceMapper INSTANCE = new ErrorToResourceMapper<>();

    @Override
    public Object d(Object o) {
        Throwable error = (Throwable) o;
        k.g(error, "error");
        // Turns a failure into a value, so it reaches the stream as a Resource.Error item.
        return new Resource.Error<>(error);
    }
}
