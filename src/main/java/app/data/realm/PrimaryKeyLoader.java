/*
 * call() builds an Observable that runs PrimaryKeyLookup on each subscription. The lookup reads
 * the stored task and key back through this object.
 */
package app.data.realm;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

public final class PrimaryKeyLoader<V> implements Callable {
    public final RealmDataCleaner task;
    public final String primaryKey;

    public PrimaryKeyLoader(RealmDataCleaner task, String primaryKey, Function0 callback) {
        this.task = task;
        this.primaryKey = primaryKey;
    }

    @Override
    public Object call() {
        return Observable.create(new PrimaryKeyLookup<>(this));
    }
}
