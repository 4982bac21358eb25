/*
 * On subscription, queries the Realm class held by the request for the first row whose "id" equals
 * the request's id. It detaches that row, closes the Realm through the request's task, and emits
 * either Resource.Success with the scenario or Resource.Error with an AppException, then
 * completes.
 */
package app.data.realm;

import app.repository.Resource;
import app.error.AppException;
import ch.galterel.androidenduser.model.ds.DsScenario;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;

public final class ScenarioByIdLookup<T> implements ObservableOnSubscribe {
    public final ScenarioLookupCall request;

    public ScenarioByIdLookup(ScenarioLookupCall request) {
        this.request = request;
    }
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        RealmModel realmScenario = (RealmModel) realm.where(this.request.scenarioType).equalTo("id", this.request.scenarioId).findFirst();
        // A match that is not a DsScenario is treated like no match and takes the error branch.
        DsScenario dsScenario = realmScenario instanceof DsScenario ? (DsScenario) realm.copyFromRealm(realmScenario) : null;
        this.request.scenarioTask.closeExtraRealm(realm);
        if (dsScenario != null) {
            emitter.onNext(new Resource.Success<>(dsScenario));
        } else {
            String message = "scenario for type " + this.request.scenarioType + " and id " + this.request.scenarioId + " not found";
            AppException exception = new AppException(message);
            emitter.onNext(new Resource.Error<>(exception));
        }
        emitter.onComplete();
    }

}
