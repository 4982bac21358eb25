/*
 * On subscription, finds one TranslationCollection by the value of its schema's primary key field.
 * It emits a detached copy wrapped in Resource.Success, or a Resource.Error carrying an
 * AppException when no row matches, and then completes. The Realm is opened here and closed
 * through the loader's task before anything is emitted.
 */
package app.data.realm;

import app.repository.Resource;
import app.error.AppException;
import ch.galterel.androidenduser.model.ds.TranslationCollection;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;

public final class PrimaryKeyLookup<T> implements ObservableOnSubscribe {
    public final PrimaryKeyLoader loader;

    public PrimaryKeyLookup(PrimaryKeyLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        // The schema is looked up by simple class name and is null when the class is absent from
        // the Realm schema, which sends the call down the no-key branch.
        RealmObjectSchema schema = realm.getSchema().get(TranslationCollection.class.getSimpleName());
        RealmModel realmObject = null;
        String primaryKeyFieldName = schema != null ? schema.getPrimaryKey() : null;
        if (primaryKeyFieldName == null) {
            // Without a primary key field nothing is emitted before completion.
            this.loader.task.closeExtraRealm(realm);
        } else {
            RealmModel realmObject1 = realm.where(TranslationCollection.class).equalTo(primaryKeyFieldName, this.loader.primaryKey).findFirst();
            if (realmObject1 != null) {
                // copyFromRealm detaches the object so it stays readable after the Realm is closed
                // just below.
                realmObject = realm.copyFromRealm(realmObject1);
            }
            this.loader.task.closeExtraRealm(realm);
            if (realmObject != null) {
                emitter.onNext(new Resource.Success<>(realmObject));
            } else {
                String message = "The object with with the primaryKey field " + primaryKeyFieldName + " and the primary key " + this.loader.primaryKey + " couldn't be found.";
                AppException exception = new AppException(message);
                emitter.onNext(new Resource.Error<>(exception));
            }
        }
        emitter.onComplete();
    }

}
