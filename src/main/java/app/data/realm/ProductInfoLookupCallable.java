/*
 * Carries a ProductInfoTask and a product id into ProductInfoLookup, which uses the task only for
 * closeExtraRealm. Each call creates a new Observable, so a deferred use queries again on every
 * subscription.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsProductInfo;
import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ProductInfoLookupCallable<V> implements Callable<Observable<Resource<DsProductInfo>>> {

  @NonNull
  public final ProductInfoTask source;

  @NonNull
  public final String id;

  public ProductInfoLookupCallable(@NonNull ProductInfoTask source, @NonNull String id) {
    super();
    this.source = source;
    this.id = id;
  }

  @Override
  @NonNull
  public Observable<Resource<DsProductInfo>> call() {
    return Observable.create(new ProductInfoLookup<>(this));
  }
}
