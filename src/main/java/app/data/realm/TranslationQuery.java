/*
 * On subscription, loads the TranslationCollection rows for a list of ids in one locale and emits
 * detached copies as a single Resource.Success. Rows are matched on composite ids built from each
 * id and the locale code. With no ids or an empty locale code, the emitted list is empty. The
 * Realm is closed in a finally block, so it is released even if a query throws, and emission
 * happens only after that.
 */
package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.TranslationCollection;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class TranslationQuery<T> implements ObservableOnSubscribe {
    public final TranslationsLoader request;

    public TranslationQuery(TranslationsLoader request) {
        this.request = request;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        List unmanagedTranslationCollections = new ArrayList();
        try {
        RealmQuery<TranslationCollection> query = realm.where(TranslationCollection.class);
        if (!request.ids.isEmpty() && request.localeCode.length() > 0) {

            // A single id is read with findFirst, so the result always holds exactly one element,
            // unlike the multi-id path.
            if (request.ids.size() == 1) {
                String compositeId = TranslationCollection.Companion.generateCompositeId((String) request.ids.get(0), request.localeCode);
                TranslationCollection realmTranslationCollection = realm.where(TranslationCollection.class).equalTo("compositeId", compositeId).findFirst();
                TranslationCollection unmanagedTranslationCollection = realmTranslationCollection != null ? realm.copyFromRealm(realmTranslationCollection) : null;
                // A missing collection is replaced by an empty one.
                unmanagedTranslationCollections.add(unmanagedTranslationCollection == null ? new TranslationCollection() : unmanagedTranslationCollection);
            } else {
                boolean first = true;
                for (String id : (List<String>) request.ids) {
                    String compositeId = TranslationCollection.Companion.generateCompositeId(id, request.localeCode);
                    // The first flag keeps or() off the front of the chain, so ids [a, b] build
                    // equalTo(a).or().equalTo(b). Ids with no stored row simply yield no element.
                    if (!first) {
                        query.or();
                    }
                    first = false;
                    query.equalTo("compositeId", compositeId);
                }
                RealmResults realmResults = query.findAll();
                List unmanagedList = realm.copyFromRealm(realmResults);
                unmanagedTranslationCollections.addAll(unmanagedList);
            }

        }

        } finally {
            RealmDataCleaner src = request.source;
            src.closeExtraRealm(realm);
        }
        emitter.onNext(new Resource.Success<>(unmanagedTranslationCollections));
        emitter.onComplete();
    }

}
