/*
 * Defers an apartment lookup. Each call builds a new Observable whose ApartmentFetcher reads the
 * DsApartment stored under key and releases the Realm through dataSource, so every subscription
 * does its own read.
 */
package app.account.data;

import java.util.concurrent.Callable;

import app.data.realm.RealmDataCleaner;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

public final class ApartmentFetchCallable<V> implements Callable {
    public final RealmDataCleaner dataSource;
    public final String key;

    // the fallback argument is not kept
    public ApartmentFetchCallable(RealmDataCleaner dataSource, String key, Function0 fallback) {
        this.dataSource = dataSource;
        this.key = key;
    }

    @Override
    public Object call() {
        return Observable.create(new ApartmentFetcher<>(this));
    }
}
