package app.repository;

import o0.b.c0.n;

import q0.x.c.k;

public final class ErrorToObservableMapper<T, R> implements n {
    public static final ErrorToObservableMapper INSTANCE = new ErrorToObservableMapper<>();

    @Override
    public Object d(Object o) {
        Throwable error = (Throwable) o;
        k.g(error, "error");
        // Replaces a failing source with one that emits a single Resource.Error and then
        // completes.
        o0.b.n observable = o0.b.n.just(new Resource.Error(error));
        return observable;
    }
}
