/*
 * Writes every object of the callable's list with one insertOrUpdate call inside
 * CommonUtils.runInTransaction. It then releases the Realm through the cleaner and emits one Unit
 * before completing.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.home.CommonUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves a RealmModel-List of objects to edit or add them to the realm database.
 */
public final class UpsertAllSubscriber<T> implements ObservableOnSubscribe<Unit> {

  @NonNull
  public final RealmDataCleaner.UpsertAllCallable callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Unit> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    CommonUtils.runInTransaction(realm, new Function0<Unit>() {

      @Override
      public Unit invoke() {
        // An empty list writes nothing, yet the source still emits its single Unit.
        realm.insertOrUpdate(callable.objects);
        return Unit.INSTANCE;
      }
    });

    // closeExtraRealm leaves this instance open when it is the only one for the default
    // configuration.
    callable.cleaner.closeExtraRealm(realm);
    emitter.onNext(Unit.INSTANCE);
    emitter.onComplete();
  }

  public UpsertAllSubscriber(@NonNull RealmDataCleaner.UpsertAllCallable callable) {
    super();
    this.callable = callable;
  }
}
