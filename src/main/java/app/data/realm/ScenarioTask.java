/*
 * Scenario-specific Realm task that lists the stored scenarios of an apartment, writes scenario
 * objects, and finds which stored scenarios are absent from a fresh list. cleanUpInvalid builds on
 * scenariosOfTypes and feeds its list into ScenarioDiff.
 */
package app.data.realm;

import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.DsUserScenario;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ScenarioTask
  extends RealmDataCleaner<DsScenario> {
    @Override
    public Observable<Resource<List<DsScenario>>> cleanUpInvalid(List<? extends DsScenario> objectsToKeep, String apartmentId) {
        ArrayList idList = new ArrayList(objectsToKeep.size());
        for (DsScenario item : objectsToKeep) {
            idList.add(item.getId());
        }
        // A set gives constant-time membership checks in ScenarioDiff and collapses duplicate ids.
        Set ids = new HashSet(idList);
        // Only these three scenario classes are compared, so stored scenarios of any other class
        // are never returned here.
        List types = Arrays.asList(new Class[]{DsApplicationScenario.class, DsUserScenario.class, DsDeviceScenario.class});
        Observable observable = scenariosOfTypes(apartmentId, types);
        ScenarioDiff scenarioDiff = new ScenarioDiff(ids);
        return (Observable<Resource<List<DsScenario>>>) CommonUtils.switchMapResource(observable, scenarioDiff);
    }

    @Override
    public <T extends RealmModel> Observable<Unit> upsertObjects(List<? extends T> objects) {
        Observable observable = Observable.fromCallable(new UpsertObjectsScope<>(this, objects));
        return (Observable<Unit>) observable;
    }

    public final Observable<Resource<List<DsScenario>>> scenariosOfTypes(String apartmentId, List<? extends Class<? extends RealmModel>> scenarioTypes) {
        // defer postpones creating the Realm query until subscription, so each subscriber reads
        // the current database state.
        Observable observable = Observable.defer(new ScenarioListArgs(this, scenarioTypes, apartmentId));
        return (Observable<Resource<List<DsScenario>>>) observable;
    }
}
