package app.account.data;

import app.data.realm.RealmDataCleaner;
import o0.b.n;

import java.util.concurrent.Callable;

public final class ObservableCallable<V> implements Callable {
    public final RealmDataCleaner source;
    public final String key;
    public final q0.x.b.a supplier;

    public ObservableCallable(RealmDataCleaner realmDataCleaner, String key, q0.x.b.a supplier) {
        this.source = realmDataCleaner;
        this.key = key;
        this.supplier = supplier;
    }

    /**
     * Each call builds a new Observable around a new ApartmentStatusFetcher that holds this
     * callable's source, key and supplier.
     */
    @Override // java.util.concurrent.Callable
    public Object call() {
        return n.create(new ApartmentStatusFetcher<>(this));
    }
}
