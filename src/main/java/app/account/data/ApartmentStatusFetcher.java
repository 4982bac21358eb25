/*
 * Reads one DsApartmentStatus from the default Realm by callable.key, emits a single Resource and
 * completes. It uses the same steps as the apartment read: the primary key field is looked up in
 * the schema, and the row is detached before the Realm is closed. When no row is found, it falls
 * back to callable.supplier: the supplier's value is emitted as a Success, and an Error is emitted
 * only when there is no supplier.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import app.error.AppException;
import app.repository.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;

import kotlin.jvm.functions.Function0;

public final class ApartmentStatusFetcher<T> implements ObservableOnSubscribe {
    public final ObservableCallable callable;

    public ApartmentStatusFetcher(ObservableCallable apartmentStatusFetchCallable) {
        this.callable = apartmentStatusFetchCallable;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String primaryKey;
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmObjectSchema realmObjectSchema = defaultInstance.getSchema().get(DsApartmentStatus.class.getSimpleName());
        // With no schema entry or no primary key, the Realm is closed and only onComplete follows.
        // The supplier is not consulted in this case.
        if (realmObjectSchema == null || (primaryKey = realmObjectSchema.getPrimaryKey()) == null) {
            this.callable.source.closeExtraRealm(defaultInstance);
        } else {
            RealmModel realmModel = (RealmModel) defaultInstance.where(DsApartmentStatus.class).equalTo(primaryKey, this.callable.key).findFirst();
            if (realmModel != null) {
                realmModel = defaultInstance.copyFromRealm(realmModel);
            }
            this.callable.source.closeExtraRealm(defaultInstance);
            if (realmModel != null) {
                emitter.onNext(new Resource.Success<>(realmModel));
            } else {
                Function0 supplier = this.callable.supplier;
                Resource resource;
                // Example: if key "a1" is not stored and supplier is null, the Error names the
                // primary key field and "a1". With a supplier, its invoke() result is wrapped in a
                // Success instead.
                if (supplier == null) {
                    resource = new Resource.Error<>(new AppException("The object with with the primaryKey field " + primaryKey + " and the primary key " + this.callable.key + " couldn't be found."));
                } else {
                    resource = new Resource.Success<>(supplier.invoke());
                }
                emitter.onNext(resource);
            }
        }
        emitter.onComplete();
    }
}
