/*
 * Reads one DsApartment from the default Realm by the key held in the owning
 * ApartmentFetchCallable, emits it once as a Resource, then completes. The primary key field name
 * is looked up in the Realm schema at run time, not fixed in code. The found object is detached
 * with copyFromRealm before the Realm is closed, so subscribers can still use it afterwards.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.DsApartment;

import app.error.AppException;
import app.repository.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;

public final class ApartmentFetcher<T> implements ObservableOnSubscribe {
    public final ApartmentFetchCallable callable;

    public ApartmentFetcher(ApartmentFetchCallable apartmentFetchCallable) {
        this.callable = apartmentFetchCallable;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String primaryKey;
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmObjectSchema realmObjectSchema = defaultInstance.getSchema().get(DsApartment.class.getSimpleName());
        // If the schema has no DsApartment entry or that entry has no primary key, the Realm is
        // closed and the emitter only completes, with no item.
        if (realmObjectSchema == null || (primaryKey = realmObjectSchema.getPrimaryKey()) == null) {
            this.callable.dataSource.closeExtraRealm(defaultInstance);
        } else {
            RealmModel realmModel = (RealmModel) defaultInstance.where(DsApartment.class).equalTo(primaryKey, this.callable.key).findFirst();
            if (realmModel != null) {
                // The copy must be taken before closeExtraRealm below, because a managed Realm
                // object can no longer be read once its Realm is closed.
                realmModel = defaultInstance.copyFromRealm(realmModel);
            }
            this.callable.dataSource.closeExtraRealm(defaultInstance);
            if (realmModel != null) {
                emitter.onNext(new Resource.Success<>(realmModel));
            } else {
                // A missing row is emitted as a Resource.Error item rather than through onError,
                // so the stream still ends with onComplete.
                emitter.onNext(new Resource.Error<>(new AppException("The object with with the primaryKey field " + primaryKey + " and the primary key " + this.callable.key + " couldn't be found.")));
            }
        }
        emitter.onComplete();
    }
}
