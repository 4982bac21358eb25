/*
 * Produces, each time call runs, a new Observable whose emitting logic is an
 * ApartmentStatusFetcher that is handed this whole object.
 */
package app.account.data;


import kotlin.jvm.functions.Function0;
import app.data.realm.RealmDataCleaner;
import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ObservableCallable<V> implements Callable {
    public final RealmDataCleaner source;
    public final String key;
    public final Function0 supplier;

    public ObservableCallable(RealmDataCleaner realmDataCleaner, String key, Function0 supplier) {
        this.source = realmDataCleaner;
        this.key = key;
        this.supplier = supplier;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // The fetcher reaches source, key and supplier through this instance. Observable.create
        // runs it only once something subscribes.
        return Observable.create(new ApartmentStatusFetcher<>(this));
    }
}
