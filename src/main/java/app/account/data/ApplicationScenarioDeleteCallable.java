/*
 * Defers the deletion of one DsApplicationScenario. Each call returns a new Observable backed by
 * an ApplicationScenarioDeleter, which removes the row matching scenarioKey and closes the Realm
 * through dataSource.
 */
package app.account.data;

import java.util.concurrent.Callable;

import app.data.realm.RealmDataCleaner;

import io.reactivex.Observable;

public final class ApplicationScenarioDeleteCallable<V> implements Callable {
    public final RealmDataCleaner dataSource;
    public final String scenarioKey;

    public ApplicationScenarioDeleteCallable(RealmDataCleaner dataSource, String scenarioKey) {
        this.dataSource = dataSource;
        this.scenarioKey = scenarioKey;
    }

    @Override
    public Object call() {
        return Observable.create(new ApplicationScenarioDeleter<>(this));
    }
}
