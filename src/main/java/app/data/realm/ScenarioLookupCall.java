/*
 * Holds the task, Realm class and id for a single-scenario lookup. call() returns an Observable
 * that performs ScenarioByIdLookup with these fields whenever it is subscribed.
 */
package app.data.realm;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ScenarioLookupCall<V> implements Callable {
    public final ScenarioTask scenarioTask;
    public final Class scenarioType;
    public final String scenarioId;

    public ScenarioLookupCall(ScenarioTask scenarioTask, Class scenarioType, String scenarioId) {
        this.scenarioTask = scenarioTask;
        this.scenarioType = scenarioType;
        this.scenarioId = scenarioId;
    }

    @Override
    public Object call() {
        return Observable.create(new ScenarioByIdLookup<>(this));
    }
}
