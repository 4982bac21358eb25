/*
 * Deletes the DsApplicationScenario whose primary key equals the callable's scenarioKey inside a
 * Realm transaction, then closes the Realm and emits one Resource.Success telling whether a row
 * was removed. The transaction body is a local Function0 that captures the Realm and a shared
 * boolean cell. The body writes the cell, and the cell is read only after runInTransaction
 * returns, so the emitted value reflects what happened inside the transaction.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;

import app.home.CommonUtils;
import app.repository.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ApplicationScenarioDeleter<T> implements ObservableOnSubscribe {
    public final ApplicationScenarioDeleteCallable callable;

    public ApplicationScenarioDeleter(ApplicationScenarioDeleteCallable applicationScenarioDeleteCallable) {
        this.callable = applicationScenarioDeleteCallable;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        final Realm defaultInstance = Realm.getDefaultInstance();
        // A Ref.BooleanRef gives the local class a mutable cell; a plain local boolean could not
        // be assigned from inside it, because captured locals must be effectively final.
        final Ref.BooleanRef deleted = new Ref.BooleanRef();
        deleted.element = false;
        final class DeleteTransaction extends Lambda implements Function0 {
            DeleteTransaction() {
                super(0);
            }

            @Override
            public Object invoke() {
                String primaryKey;
                Realm realm = defaultInstance;
                RealmObjectSchema realmObjectSchema = realm.getSchema().get(DsApplicationScenario.class.getSimpleName());
                // A missing schema or primary key makes the body do nothing, so the flag stays
                // false and Success(false) is emitted.
                if (realmObjectSchema == null || (primaryKey = realmObjectSchema.getPrimaryKey()) == null) {
                    return Unit.INSTANCE;
                }
                RealmModel realmModel = (RealmModel) defaultInstance.where(DsApplicationScenario.class).equalTo(primaryKey, ApplicationScenarioDeleter.this.callable.scenarioKey).findFirst();
                if (realmModel != null) {
                    RealmObject.deleteFromRealm(realmModel);
                    deleted.element = true;
                }
                return Unit.INSTANCE;
            }
        }
        CommonUtils.runInTransaction(defaultInstance, new DeleteTransaction());
        this.callable.dataSource.closeExtraRealm(defaultInstance);
        // The result is emitted as a Success even when nothing matched; false only means that no
        // row had that key.
        Boolean result = deleted.element;
        emitter.onNext(new Resource.Success<>(result));
        emitter.onComplete();
    }
}
