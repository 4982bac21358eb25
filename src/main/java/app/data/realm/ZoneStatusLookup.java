/*
 * Reads one DsZoneStatus by its schema-defined primary key and reports the outcome as a Resource.
 * The matching object is detached with copyFromRealm, and the Realm is handed to the cleaner's
 * closeExtraRealm. A missing row falls back to notFound when one is given, and becomes an Error
 * otherwise.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.repository.Resource;
import app.error.AppException;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import kotlin.jvm.functions.Function0;

public final class ZoneStatusLookup<T> implements ObservableOnSubscribe<Resource<DsZoneStatus>> {

  @NonNull
  public final ZoneStatusLookupCallable callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Resource<DsZoneStatus>> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    final RealmObjectSchema schema = realm.getSchema().get(DsZoneStatus.class.getSimpleName());
    final String pk = (schema != null) ? schema.getPrimaryKey() : null;
    // Without a schema entry or a primary key, nothing is queried and only onComplete reaches
    // subscribers.
    if (pk == null) {
      callable.cleaner.closeExtraRealm(realm);
    } else {
      final DsZoneStatus attached = realm.where(DsZoneStatus.class).equalTo(pk, callable.key).findFirst();
      // Copying first keeps the result usable after closeExtraRealm, which closes the instance
      // whenever more than one default instance is open.
      final DsZoneStatus rawResult = (attached != null) ? realm.copyFromRealm(attached) : null;
      callable.cleaner.closeExtraRealm(realm);

      final Resource<DsZoneStatus> result;
      if (rawResult != null) {
        result = new Resource.Success<>(rawResult);
      } else {
        // Example: if key z3 has no row and notFound is null, the Error message names the key
        // field and z3. If a fallback is given, its invoke result is wrapped in Success instead.
        final Function0<? extends DsZoneStatus> notFound = callable.notFound;
        if (notFound == null) {
          result = new Resource.Error<>(new AppException(
              new StringBuilder()
                  .append("The object with with the primaryKey field ")
                  .append(pk)
                  .append(" and the primary key ")
                  .append(callable.key)
                  .append(" couldn't be found.")
                  .toString()));
        } else {
          result = new Resource.Success<>(notFound.invoke());
        }
      }

      emitter.onNext(result);
    }
    emitter.onComplete();
  }

  public ZoneStatusLookup(@NonNull ZoneStatusLookupCallable callable) {
    super();
    this.callable = callable;
  }
}
