/*
 * Looks up one stored DsApartmentStatus by the task's apartmentId when subscribed, emits it as a
 * single Resource and then completes. The primary key field name is read from the realm schema
 * instead of being fixed, and is then used in an equality query. A hit is copied out of the realm;
 * a miss becomes Resource.Error carrying an AppException. Both branches hand the realm opened here
 * to the task's cleaner through closeExtraRealm.
 */
package app.data.realm;

import app.repository.Resource;
import app.error.AppException;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the stored [DsApartmentStatus] with the task's primary key, or an error resource if it
 * can't be found.
 */
public final class ApartmentStatusSubscriber<T> implements ObservableOnSubscribe {

   public final ApartmentStatusCleaner.StatusLookupCallable<?> task;

   public final void subscribe(ObservableEmitter emitter) {
      Realm realm = Realm.getDefaultInstance();
      // The schema is looked up by the class's simple name, and a null schema is handled the same
      // way as a missing primary key.
      RealmObjectSchema schema = realm.getSchema().get(DsApartmentStatus.class.getSimpleName());
      RealmModel model = null;
      String primaryKeyField;
      if (schema != null) {
         primaryKeyField = schema.getPrimaryKey();
      }
      else {
         primaryKeyField = null;
      }

      // With no primary key field, nothing is emitted before emitter.onComplete(), neither Success nor
      // Error.
      if (primaryKeyField == null) {
         task.cleaner.closeExtraRealm(realm);
      }
      else {
         RealmModel result = realm.where(DsApartmentStatus.class)
                 .equalTo(primaryKeyField,
                         task.apartmentId)
                 .findFirst();
         if (result != null) {
            // copyFromRealm yields an unmanaged copy, so the emitted model does not depend on the
            // realm handed to closeExtraRealm below.
            model = realm.copyFromRealm(result);
         }

         task.cleaner.closeExtraRealm(realm);
         if (model != null) {
            Resource.Success resource = new Resource.Success(model);
            emitter.onNext(resource);
         }
         else {
            AppException exception = new AppException("The object with with the primaryKey field "
                    + primaryKeyField + " and the primary key " + task.apartmentId + " couldn't be found.");
            Resource.Error resource = new Resource.Error(exception);
            emitter.onNext(resource);
         }

      }
      emitter.onComplete();
   }

   public ApartmentStatusSubscriber(ApartmentStatusCleaner.StatusLookupCallable<?> task) {
      this.task = task;
   }
}
