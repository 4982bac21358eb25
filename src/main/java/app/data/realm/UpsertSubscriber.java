/*
 * Upserts the product info carried by a ProductInfoLoader in a transaction run by
 * CommonUtils.runInTransaction. The loader's task then releases the Realm, and one Unit is
 * emitted. The write is repeated each time the source is subscribed.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.home.CommonUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpsertSubscriber<T> implements ObservableOnSubscribe<Unit> {

  @NonNull
  public final ProductInfoLoader callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Unit> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    CommonUtils.runInTransaction(realm, new Function0<Unit>() {

      @Override
      public Unit invoke() {
        realm.insertOrUpdate(callable.productInfo);
        return Unit.INSTANCE;
      }

    });
    callable.task.closeExtraRealm(realm);
    emitter.onNext(Unit.INSTANCE);
    emitter.onComplete();
  }

  public UpsertSubscriber(@NonNull ProductInfoLoader callable) {
    super();
    this.callable = callable;
  }
}
