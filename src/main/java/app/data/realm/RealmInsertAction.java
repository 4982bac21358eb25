package app.data.realm;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Iterator;
import java.util.List;

import q0.r;

/**
 * Inserts a list of updated realm objects into realm.
 */
public final class RealmInsertAction extends q0.x.c.m implements q0.x.b.a {

    public final Realm realm;

    public final UpsertObjectsScope parent;


    /**
     * insertOrUpdate needs an open write transaction on realm. Each object replaces any stored one
     * with the same primary key.
     */
    @Override
    public Object invoke() {
        Iterator iterator = ((List) this.parent.objects).iterator();

        while (iterator.hasNext()) {
            RealmModel model = (RealmModel) iterator.next();
            this.realm.insertOrUpdate(model);
        }

        return r.a;
    }

    public RealmInsertAction(UpsertObjectsScope parent, Realm realm) {
        super(0);
        this.parent = parent;
        this.realm = realm;
    }
}
