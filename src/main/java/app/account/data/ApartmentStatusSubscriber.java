/*
 * Looks up the stored apartment status for the callable's apartment id by the schema's primary
 * key, emits one Resource and then completes. A detached copy is made with copyFromRealm before
 * the Realm instance is closed, so the emitted object stays readable afterwards. When no row
 * matches, the callable's fallback supplies a Success value; without a fallback, an Error naming
 * the key field and the id is emitted.
 */
package app.account.data;

import app.repository.Resource;
import app.error.AppException;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;

import kotlin.jvm.functions.Function0;

public final class ApartmentStatusSubscriber<T> implements ObservableOnSubscribe {
    public final ApartmentStatusCallable callable;

    public ApartmentStatusSubscriber(ApartmentStatusCallable apartmentStatusCallable) {
        this.callable = apartmentStatusCallable;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmObjectSchema realmObjectSchema = defaultInstance.getSchema().get(DsApartmentStatus.class.getSimpleName());
        String primaryKey = realmObjectSchema != null ? realmObjectSchema.getPrimaryKey() : null;
        RealmModel model = null;
        // If the schema has no primary key, nothing is emitted and the Observable just completes.
        if (primaryKey == null) {
            this.callable.dataSource.closeExtraRealm(defaultInstance);
        } else {
            RealmModel findFirst = (RealmModel) defaultInstance.where(DsApartmentStatus.class).equalTo(primaryKey, this.callable.apartmentId).findFirst();
            if (findFirst != null) {
                model = defaultInstance.copyFromRealm(findFirst);
            }
            // Closed only after copying, because a managed result becomes invalid once its Realm
            // is closed.
            this.callable.dataSource.closeExtraRealm(defaultInstance);
            if (model != null) {
                emitter.onNext(new Resource.Success<>(model));
            } else {
                Function0 fallback = this.callable.fallback;
                Resource result;
                if (fallback == null) {
                    result = new Resource.Error<>(new AppException("The object with with the primaryKey field " + primaryKey + " and the primary key " + this.callable.apartmentId + " couldn't be found."));
                } else {
                    result = new Resource.Success<>(fallback.invoke());
                }
                emitter.onNext(result);
            }
        }
        emitter.onComplete();
    }
}
