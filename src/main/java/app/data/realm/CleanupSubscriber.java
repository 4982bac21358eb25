/*
 * Deletes the given objects together with everything reachable through RealmParent children and
 * the cleaner's getDependents, inside one transaction, then emits one Success. The objects are
 * first upserted with copyToRealmOrUpdate so that the walk works on managed instances.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.RealmParent;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.kotlin.RealmModelExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.util.ArrayDeque;

public final class CleanupSubscriber<V> implements ObservableOnSubscribe<Resource<Boolean>> {

  @NonNull
  public final CleanupCallable callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Resource<Boolean>> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    final Ref.BooleanRef state = new Ref.BooleanRef();
    state.element = false;
    CommonUtils.runInTransaction(realm, new Function0<Unit>() {

      @Override
      public Unit invoke() {
        if (!callable.objects.isEmpty()) {
          final ArrayDeque<RealmModel> current = new ArrayDeque<>();
          current.addAll(realm.copyToRealmOrUpdate(callable.objects));
          while (!current.isEmpty()) {
            // addAll appends at the tail and pop takes from the head, so objects are visited
            // breadth-first. Children and dependents are queued before deletion because a deleted
            // object can no longer be read.
            RealmModel currentElement = current.pop();
            current.addAll((currentElement instanceof RealmParent)
                ? (((RealmParent) currentElement).getChildren())
                : (CollectionsKt.<RealmModel>emptyList()));
            current.addAll(callable.cleaner.getDependents(realm, currentElement));
            // An object reached twice, such as a child that is also a dependent, is already
            // deleted on its second visit and is skipped here.
            if (RealmModelExtensionsKt.isValid(currentElement)) {
              RealmObject.deleteFromRealm(currentElement);
            }
          }
          // True reflects a non-empty input, not a count of deletions: three statuses emit true,
          // while an empty list emits false without any write.
          state.element = true;
        }
        return Unit.INSTANCE;
      }

    });
    callable.cleaner.closeExtraRealm(realm);
    emitter.onNext(new Resource.Success<>(state.element));
    emitter.onComplete();
  }

  public CleanupSubscriber(@NonNull CleanupCallable callable) {
    super();
    this.callable = callable;
  }
}
