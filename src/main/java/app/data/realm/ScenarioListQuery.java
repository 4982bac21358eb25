/*
 * On subscription, gathers every DsScenario stored for the apartment across the given Realm
 * classes and detaches them. It closes the Realm through the task and emits the list as one
 * Resource.Success before completing.
 */
package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsScenario;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ScenarioListQuery<T> implements ObservableOnSubscribe {
    public final ScenarioListArgs args;

    public ScenarioListQuery(ScenarioListArgs args) {
        this.args = args;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        ArrayList scenarios = new ArrayList();
        // Results are appended in the order of the types list, so the output groups scenarios by
        // type.
        for (Class scenarioType : (List<Class>) args.scenarioTypes) {
            Collection realmScenarios = realm.where(scenarioType).equalTo("apartmentId", args.apartmentId).findAll();
            if (!realmScenarios.isEmpty()) {
                Collection filtered = new ArrayList();
                for (Object element : realmScenarios) {
                    if (element instanceof DsScenario) {
                        filtered.add(element);
                    }
                }
                scenarios.addAll(filtered);
            }
        }

        // Copying must happen before the close because managed objects become unusable once the
        // Realm closes. An empty result still emits an empty list.
        List unmanagedScenarios = !scenarios.isEmpty() ? realm.copyFromRealm(scenarios) : Collections.emptyList();
        args.scenarioTask.closeExtraRealm(realm);
        emitter.onNext(new Resource.Success<>(unmanagedScenarios));
        emitter.onComplete();
    }

}
