/*
 * Looks up one DsApartment in the default Realm by the schema's primary key field, matched against
 * the loader's apartmentId, and emits it as Resource.Success, or Resource.Error with an
 * AppException when no row matches. The found row is copied out with copyFromRealm before the
 * Realm is closed through the loader's dataSource, so the emitted object stays readable after the
 * close. Each subscription ends with onComplete.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.DsApartment;

import app.error.AppException;
import app.repository.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmObjectSchema;

public final class ApartmentEmitter<T> implements ObservableOnSubscribe {

    public final ApartmentLoader query;

    public ApartmentEmitter(ApartmentLoader query) {
        this.query = query;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmObjectSchema schema = defaultInstance.getSchema().get(DsApartment.class.getSimpleName());
        String primaryKey = schema != null ? schema.getPrimaryKey() : null;
        DsApartment dsApartment = null;
        // With no DsApartment schema or no primary key, the Realm is closed and the stream
        // completes without emitting any item.
        if (primaryKey == null) {
            this.query.dataSource.closeExtraRealm(defaultInstance);
        } else {
            DsApartment dsApartment2 = (DsApartment) defaultInstance.where(DsApartment.class).equalTo(primaryKey, this.query.apartmentId).findFirst();
            if (dsApartment2 != null) {
                dsApartment = (DsApartment) defaultInstance.copyFromRealm(dsApartment2);
            }
            this.query.dataSource.closeExtraRealm(defaultInstance);
            if (dsApartment != null) {
                emitter.onNext(new Resource.Success(dsApartment));
            } else {
                StringBuilder message = new StringBuilder("The object with with the primaryKey field ");
                message.append(primaryKey);
                message.append(" and the primary key ");
                message.append(this.query.apartmentId);
                message.append(" couldn't be found.");
                AppException appException = new AppException(message.toString());
                emitter.onNext(new Resource.Error(appException));
            }
        }
        emitter.onComplete();
    }
}
