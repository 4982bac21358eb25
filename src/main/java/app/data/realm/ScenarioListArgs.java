/*
 * Bundles the task, Realm classes and apartment id for one scenario-list query. call() creates an
 * Observable that runs ScenarioListQuery, which reads all three fields, on each subscription.
 */
package app.data.realm;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

final class ScenarioListArgs implements Callable {
    final ScenarioTask scenarioTask;
    final List scenarioTypes;
    final String apartmentId;

    ScenarioListArgs(ScenarioTask scenarioTask, List scenarioTypes, String apartmentId) {
        this.scenarioTask = scenarioTask;
        this.scenarioTypes = scenarioTypes;
        this.apartmentId = apartmentId;
    }

    @Override
    public Object call() {
        return Observable.create(new ScenarioListQuery<>(this));
    }
}
