/*
 * Zero-argument action that upserts every RealmModel in the parent scope's objects list into the
 * given realm and returns Unit. Realm's insertOrUpdate requires an open write transaction, so
 * invoke must run inside one. If objects is not a List, or holds an element that is not a
 * RealmModel, invoke throws ClassCastException.
 */
package app.data.realm;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Inserts a list of updated realm objects into realm.
 */
public final class RealmInsertAction extends Lambda implements Function0 {

    public final Realm realm;

    public final UpsertObjectsScope parent;


    @Override
    public Object invoke() {
        Iterator iterator = ((List) this.parent.objects).iterator();

        while (iterator.hasNext()) {
            RealmModel model = (RealmModel) iterator.next();
            this.realm.insertOrUpdate(model);
        }

        return Unit.INSTANCE;
    }

    public RealmInsertAction(UpsertObjectsScope parent, Realm realm) {
        super(0);
        this.parent = parent;
        this.realm = realm;
    }
}
