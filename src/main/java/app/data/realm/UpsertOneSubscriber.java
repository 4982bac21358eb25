/*
 * Upserts the single object of an UpsertOneCallable in a transaction run by
 * CommonUtils.runInTransaction. It closes the Realm through the cleaner only while other default
 * instances are open, then emits one Unit and completes. It is the one-object counterpart of
 * UpsertAllSubscriber.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.home.CommonUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpsertOneSubscriber<V> implements ObservableOnSubscribe<Unit> {

  @NonNull
  public final RealmDataCleaner.UpsertOneCallable callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Unit> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    CommonUtils.runInTransaction(realm, new Function0<Unit>() {

      @Override
      public Unit invoke() {
        realm.insertOrUpdate(callable.obj);
        return Unit.INSTANCE;
      }

    });
    callable.cleaner.closeExtraRealm(realm);
    emitter.onNext(Unit.INSTANCE);
    emitter.onComplete();
  }

  public UpsertOneSubscriber(@NonNull RealmDataCleaner.UpsertOneCallable callable) {
    super();
    this.callable = callable;
  }
}
