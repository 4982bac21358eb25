/*
 * Each call opens the default Realm, writes the held list inside CommonUtils.runInTransaction
 * through RealmInsertAction, and returns Unit so it can serve as a Callable.
 */
package app.data.realm;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.home.CommonUtils;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * ScenarioTask.upsertObjects' callable: holds the objects until subscription, then writes them in
 * one transaction through RealmInsertAction.
 */
public final class UpsertObjectsScope<T extends RealmModel> implements Callable<Unit> {

    public final RealmDataCleaner owner;

    public final List<? extends T> objects;

    public UpsertObjectsScope(RealmDataCleaner owner, List<? extends T> objects) {
        this.owner = owner;
        this.objects = objects;
    }

    @Override
    public Unit call() {
        Realm realm = Realm.getDefaultInstance();
        CommonUtils.runInTransaction(realm, new RealmInsertAction(this, realm));
        // The Realm is handed to the owner for closing only after the transaction helper returns,
        // so RealmInsertAction can use it throughout.
        owner.closeExtraRealm(realm);
        return Unit.INSTANCE;
    }
}
