package app.repository;

import java.util.concurrent.Callable;

import o0.b.n;

/**
 * Wraps an observable in a callable.
 */
public final class ObservableCallable<V> implements Callable {
    public final n observable;

    @Override
    public Object call() {
        // Returns the same observable on every call; nothing new is built per call.
        return this.observable;
    }

    public ObservableCallable(n observable) {
        this.observable = observable;
    }
}
