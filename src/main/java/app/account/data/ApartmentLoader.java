/*
 * A Callable that, on each call, builds a fresh Observable around an ApartmentEmitter given this
 * loader, through which the emitter can reach dataSource and apartmentId.
 */
package app.account.data;

import app.data.realm.RealmDataCleaner;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

/**
 * Creates an observable that emits the apartment from the local data source.
 */
public final class ApartmentLoader<V> implements Callable {
    public final RealmDataCleaner dataSource;
    public final String apartmentId;

    @Override
    public Object call() {
        // call() does no loading itself; Observable.create runs the emitter only when the returned
        // Observable is subscribed.
        return Observable.create(new ApartmentEmitter<>(this));
    }

    public ApartmentLoader(RealmDataCleaner dataSource, String apartmentId, Function0 fallback) {
        this.dataSource = dataSource;
        this.apartmentId = apartmentId;
    }
}
