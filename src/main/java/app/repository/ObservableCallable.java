/*
 * call returns the same Observable the object was built with each time, so a ready stream can be
 * passed where a Callable supplier is required.
 */
package app.repository;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Wraps an observable in a callable.
 */
public final class ObservableCallable<V> implements Callable {
    public final Observable observable;

    @Override
    public Object call() {
        return this.observable;
    }

    public ObservableCallable(Observable observable) {
        this.observable = observable;
    }
}
