/*
 * Reads the DsProductInfo whose id field equals the callable's id and emits exactly one Resource
 * before completing. That resource is a Success holding a detached copy, or an Error naming the
 * id.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import app.repository.Resource;
import app.error.AppException;
import ch.galterel.androidenduser.model.ds.DsProductInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class ProductInfoLookup<T> implements ObservableOnSubscribe<Resource<DsProductInfo>> {

  @NonNull
  public final ProductInfoLookupCallable callable;

  @Override
  public final void subscribe(@NonNull ObservableEmitter<Resource<DsProductInfo>> emitter) {
    final Realm realm = Realm.getDefaultInstance();
    final DsProductInfo temp = (DsProductInfo)realm.where(DsProductInfo.class)
        .equalTo("id", callable.id)
        .findFirst();
    // The copy is taken before closeExtraRealm, so it stays readable even if that call closes the
    // Realm.
    final DsProductInfo productInfo = (temp != null) ? realm.copyFromRealm(temp) : null;
    callable.source.closeExtraRealm(realm);

    final Resource<DsProductInfo> result;
    if (productInfo != null) {
      result = new Resource.Success<>(productInfo);
    } else {
      // Unlike the status lookups, there is no fallback: a missing id p7 gives an Error reading
      // "product info for id p7 not found".
      result = new Resource.Error<>(
          new AppException("product info for id " + callable.id + " not found"));
    }

    emitter.onNext(result);
    emitter.onComplete();
  }

  public ProductInfoLookup(@NonNull ProductInfoLookupCallable callable) {
    super();
    this.callable = callable;
  }
}
