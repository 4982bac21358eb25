/*
 * Writes the callable's object with insertOrUpdate inside an explicitly begun and committed
 * transaction. It then releases the Realm through the cleaner and emits a single Unit.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import kotlin.Unit;

/**
 * Saves a RealmModel to edit it or to add it to the realm database.
 */
public final class TransactionUpsertSubscriber<T> implements ObservableOnSubscribe<Unit> {

  @NonNull
  public final ApartmentStatusCleaner.SaveCallable callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Unit> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    // insertOrUpdate returns nothing, so the caller's object stays unmanaged; the emitted Unit
    // only signals that the commit has finished.
    realm.insertOrUpdate(callable.obj);
    realm.commitTransaction();
    callable.cleaner.closeExtraRealm(realm);
    emitter.onNext(Unit.INSTANCE);
    emitter.onComplete();
  }

  public TransactionUpsertSubscriber(@NonNull ApartmentStatusCleaner.SaveCallable callable) {
    super();
    this.callable = callable;
  }
}
