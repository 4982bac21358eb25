/*
 * Holds the cleaner, the primary key and an optional fallback supplier for ZoneStatusLookup; each
 * call wraps a new lookup in Observable.create. The cleaner is used only to release the Realm, and
 * notFound decides whether a missing zone status becomes a Success or an Error.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

public final class ZoneStatusLookupCallable<V> implements Callable<Observable<Resource<DsZoneStatus>>> {

  @NonNull
  public final RealmDataCleaner cleaner;

  @NonNull
  public final String key;

  @Nullable
  public final Function0<? extends DsZoneStatus> notFound;

  public ZoneStatusLookupCallable(@NonNull RealmDataCleaner cleaner,
                                  @NonNull String key,
                                  @Nullable Function0<? extends DsZoneStatus> notFound) {
    super();
    this.cleaner = cleaner;
    this.key = key;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public Observable<Resource<DsZoneStatus>> call() {
    return Observable.create(new ZoneStatusLookup<>(this));
  }
}
