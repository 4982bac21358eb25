/*
 * On subscription, writes the held TranslationCollection into the default Realm, inserting it or
 * replacing the row with the same primary key. It then closes the Realm through the task and emits
 * a single Unit before completing.
 */
package app.data.realm;

import app.home.CommonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TranslationUpsert<T> implements ObservableOnSubscribe<Unit> {
    public final TranslationUpsertCall upsertCall;

    public TranslationUpsert(TranslationUpsertCall upsertCall) {
        this.upsertCall = upsertCall;
    }
    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        final Realm realm = Realm.getDefaultInstance();
        // Realm permits writes only inside a transaction, so the insertOrUpdate call is wrapped
        // here.
        CommonUtils.runInTransaction(realm, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                realm.insertOrUpdate(upsertCall.translation);
                return Unit.INSTANCE;
            }
        });
        upsertCall.translationTask.closeExtraRealm(realm);
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }

}
