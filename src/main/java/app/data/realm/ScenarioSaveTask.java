/*
 * Holds a scenario and its ScenarioTask service. Each call returns a new Observable whose
 * ScenarioSaveSubscriber performs the save only when subscribed.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class ScenarioSaveTask<V> implements Callable {

    public final DsApplicationScenario scenario;

    public final ScenarioTask service;


    @Override
    public Object call() {
        return Observable.create(new ScenarioSaveSubscriber(this));
    }

    public ScenarioSaveTask(ScenarioTask service, DsApplicationScenario scenario) {
        this.service = service;
        this.scenario = scenario;
    }
}
