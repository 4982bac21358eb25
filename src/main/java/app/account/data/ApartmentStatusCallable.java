/*
 * Delays building an Observable until call() runs, holding the data source, apartment id and
 * optional fallback that ApartmentStatusSubscriber reads on subscription. Each call creates a
 * fresh Observable, so the Realm lookup runs again for every subscription.
 */
package app.account.data;

import app.data.realm.RealmDataCleaner;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class ApartmentStatusCallable<T> implements Callable {
    public final RealmDataCleaner dataSource;
    public final String apartmentId;
    public final Function0 fallback;

    public ApartmentStatusCallable(RealmDataCleaner dataSource, String apartmentId, Function0 fallback) {
        this.dataSource = dataSource;
        this.apartmentId = apartmentId;
        this.fallback = fallback;
    }

    @Override
    public Object call() {
        return Observable.create(new ApartmentStatusSubscriber<>(this));
    }
}
