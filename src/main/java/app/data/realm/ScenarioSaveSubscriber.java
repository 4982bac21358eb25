/*
 * When subscribed, upserts the task's scenario into the default realm inside a transaction, hands
 * the realm to the service's closeExtraRealm, then emits one Resource.Success and completes.
 */
package app.data.realm;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;
import app.home.CommonUtils;

import io.realm.Realm;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;

public final class ScenarioSaveSubscriber<T> implements ObservableOnSubscribe {

    public final ScenarioSaveTask task;


    public final void subscribe(ObservableEmitter emitter) {
        final Realm realm = Realm.getDefaultInstance();
        // The local action captures the final realm, so the insert targets the same instance the
        // transaction runs on.
        final class ScenarioInsertAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                realm.insertOrUpdate(ScenarioSaveSubscriber.this.task.scenario);
                return Unit.INSTANCE;
            }

            ScenarioInsertAction() {
                super(0);
            }
        }

        CommonUtils.runInTransaction(realm, new ScenarioInsertAction());
        // closeExtraRealm follows the transaction. If runInTransaction throws, subscribe exits
        // before onNext and Observable.create delivers the exception as onError.
        this.task.service.closeExtraRealm(realm);
        Unit unit = Unit.INSTANCE;
        // Success carries only Unit.INSTANCE; the scenario itself is not emitted back.
        Resource resource = (Resource) (new Resource.Success(unit));
        emitter.onNext(resource);
        emitter.onComplete();
    }

    public ScenarioSaveSubscriber(ScenarioSaveTask task) {
        this.task = task;
    }
}
