/*
 * Carries a cleaner and the list of objects to delete from cleanUp into CleanupSubscriber. call
 * wraps that subscriber in Observable.create, so each deferred subscription runs the deletion pass
 * anew and emits one Boolean resource.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.repository.Resource;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class CleanupCallable<V> implements Callable<Observable<Resource<Boolean>>> {

  @NonNull
  public final RealmDataCleaner cleaner;

  @NonNull
  public final List<V> objects;

  public CleanupCallable(@NonNull RealmDataCleaner cleaner,
                         @NonNull List<V> objects) {
    super();
    this.cleaner = cleaner;
    this.objects = objects;
  }

  @NonNull
  @Override
  public Observable<Resource<Boolean>> call() {
    return Observable.create(new CleanupSubscriber<>(this));
  }
}
