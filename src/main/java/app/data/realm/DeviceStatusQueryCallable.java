/*
 * Pairs an ApartmentStatusCleaner with a list of objects to keep. On each call it wraps a
 * DeviceStatusQuerySource built from this callable in Observable.create, leaving the emitted type
 * open as Observable<?>.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceStatusQueryCallable<V> implements Callable<Observable<?>> {

  @NonNull
  public final ApartmentStatusCleaner cleaner;

  @NonNull
  public final List<V> objectsToKeep;

  public DeviceStatusQueryCallable(@NonNull ApartmentStatusCleaner cleaner,
                                   @NonNull List<V> objectsToKeep) {
    super();
    this.cleaner = cleaner;
    this.objectsToKeep = objectsToKeep;
  }

  @Override
  @NonNull
  public Observable<?> call() {
    return Observable.create(new DeviceStatusQuerySource<>(this));
  }
}
