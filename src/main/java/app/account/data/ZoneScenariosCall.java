/*
 * When called, returns an Observable that reads nothing until it is subscribed. Each subscription
 * opens the default Realm, scans every stored object of each listed type, and keeps the ones tied
 * to zoneId. It copies the matches out of Realm, passes the Realm to dataSource.closeExtraRealm,
 * emits one Resource.Success and completes. Subscribers therefore get detached objects.
 */
package app.account.data;

import app.data.realm.ScenarioTask;
import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsUserScenario;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the stored scenarios of the given types that belong to one zone: an application scenario
 * by its zone, a user scenario when the zone is among its zones.
 */
public final class ZoneScenariosCall<V> implements Callable {
    /**
     * Used only to close the Realm once the scan is done.
     */
    public final ScenarioTask dataSource;
    /**
     * Each class is read in full with findAll. Objects that are neither DsApplicationScenario nor
     * DsUserScenario never match, since the filter checks only those two.
     */
    public final List<? extends Class<? extends RealmModel>> scenarioTypes;
    public final String zoneId;

    public ZoneScenariosCall(ScenarioTask dataSource, List<? extends Class<? extends RealmModel>> scenarioTypes, String zoneId) {
        this.dataSource = dataSource;
        this.scenarioTypes = scenarioTypes;
        this.zoneId = zoneId;
    }

    @Override
    public Object call() {
        return Observable.create(new ObservableOnSubscribe<Resource<List<RealmModel>>>() {
            @Override
            public void subscribe(ObservableEmitter<Resource<List<RealmModel>>> emitter) {
                // Opened anew for each subscription, so each subscriber sees what is stored at
                // that moment.
                Realm realm = Realm.getDefaultInstance();
                List<RealmModel> found = new ArrayList<>();
                for (Class<? extends RealmModel> type : scenarioTypes) {
                    for (RealmModel scenario : realm.where(type).findAll()) {
                        // zoneId is the receiver of equals, so it must be non-null. An application
                        // scenario whose zone is null simply does not match.
                        if (scenario instanceof DsApplicationScenario && zoneId.equals(((DsApplicationScenario) scenario).getZone())
                                || scenario instanceof DsUserScenario && ((DsUserScenario) scenario).getZones().contains(zoneId)) {
                            found.add(scenario);
                        }
                    }
                }
                // An empty list skips copyFromRealm, so no matches still gives a Success with an
                // empty list, not an error.
                List<RealmModel> result = found.isEmpty() ? found : realm.copyFromRealm(found);
                // The copies are detached, so the Realm can be closed before emitting.
                dataSource.closeExtraRealm(realm);
                emitter.onNext(new Resource.Success<>(result));
                emitter.onComplete();
            }
        });
    }
}
