/*
 * Emits one zone from the default Realm as a resource, keyed by the zone id held in the fetch
 * request. The Realm is opened per subscription and handed back to the request's data source once
 * the lookup is done. A found zone is emitted as a success. A missing zone is emitted as an error
 * resource, and the stream then completes.
 */
package app.account.data;

import app.repository.Resource;
import app.error.AppException;
import ch.galterel.androidenduser.model.ds.DsZone;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmObjectSchema;

public final class ZoneSubscriber<T> implements ObservableOnSubscribe<Resource<DsZone>> {
    public final ZoneRepository.FetchCallable request;

    public ZoneSubscriber(ZoneRepository.FetchCallable zoneLocalRequest) {
        this.request = zoneLocalRequest;
    }

    @Override
    public final void subscribe(ObservableEmitter<Resource<DsZone>> emitter) {
        // A new Realm reference is taken on each subscription and must reach closeExtraRealm on
        // every path below.
        Realm defaultInstance = Realm.getDefaultInstance();
        // The schema is looked up by the class's simple name. If the class is absent from the
        // schema, the primary key name is treated as missing.
        RealmObjectSchema realmObjectSchema = defaultInstance.getSchema().get(DsZone.class.getSimpleName());
        DsZone dsZone = null;
        String str;
        if (realmObjectSchema != null) {
            str = realmObjectSchema.getPrimaryKey();
        } else {
            str = null;
        }
        // Without a primary key field nothing can be queried. The Realm is released, and the
        // stream completes with no item at all.
        if (str == null) {
            this.request.dataSource.closeExtraRealm(defaultInstance);
        } else {
            // Queries by the primary key field name found in the schema. findFirst returns null
            // when no zone has that id.
            DsZone realmModel = defaultInstance.where(DsZone.class).equalTo(str, this.request.zoneId).findFirst();
            if (realmModel != null) {
                // Detach the zone from the realm before the realm is closed
                dsZone = defaultInstance.copyFromRealm(realmModel);
            }
            // Released only after the copy, since the managed object is no longer usable once the
            // Realm is closed.
            this.request.dataSource.closeExtraRealm(defaultInstance);
            if (dsZone != null) {
                emitter.onNext(new Resource.Success<>(dsZone));
            } else {
                // The missing zone is sent as an error resource through onNext, not onError, so
                // subscribers see a normal completion after it.
                AppException exception = new AppException("The object with with the primaryKey field " + str + " and the primary key "
                        + this.request.zoneId + " couldn't be found.");
                emitter.onNext(new Resource.Error<>(exception));
            }
        }
        // Reached on every path, so each subscription ends with exactly one completion.
        emitter.onComplete();
    }
}
