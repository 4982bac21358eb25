/*
 * Decides which apartment status cleanUp should delete, and saves any Realm model in a single
 * write. cleanUpInvalid defers a StatusLookupCallable that carries the apartment id, then maps the
 * found status to a keep-or-delete list that the inherited cleanUp hands to CleanupCallable.
 * saveObject defers a SaveCallable, whose call hands itself to TransactionUpsertSubscriber; that
 * subscriber writes the object and emits a single Unit. The two nested callables only carry their
 * arguments into the Observable sources they create.
 */
package app.data.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import io.reactivex.Observable;
import io.realm.RealmModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Apartment status cleaner. Its cleanUpInvalid hands on the status the lookup finds for deletion,
 * unless objectsToKeep holds a status with the same id.
 */
public final class ApartmentStatusCleaner extends RealmDataCleaner<DsApartmentStatus> {

  @NonNull
  @Override
  public Observable<Resource<List<DsApartmentStatus>>> cleanUpInvalid(
      @NonNull List<? extends DsApartmentStatus> objectsToKeep,
      @NonNull String apartmentId) {
    // Observable.defer builds the lookup only at subscription time and builds a new one for each
    // subscriber, so a resubscription reads the database again.
    final Observable<Resource<DsApartmentStatus>> result =
        Observable.defer(new StatusLookupCallable<>(this, apartmentId, null));

    return CommonUtils.switchMapResource(result,
        new Function1<DsApartmentStatus, Observable<Resource<List<DsApartmentStatus>>>>() {
          @NonNull
          @Override
          public Observable<Resource<List<DsApartmentStatus>>> invoke(@NonNull DsApartmentStatus apartmentStatus) {
                // A status to keep gives an empty list. Any other found status becomes a one-element
                // list, so cleanUp would delete exactly that status with its children and dependents.
                for (DsApartmentStatus keep : objectsToKeep) {
                  // Ids are compared with equals, so a keep entry matches by value. For example,
                  // keeping a1 and b2 while the lookup finds a1 yields the empty list, and cleanUp
                  // then emits Success(false) without deleting anything.
                  if (keep.getId().equals(apartmentStatus.getId())) {
                    return Observable.<Resource<List<DsApartmentStatus>>>just(
                        new Resource.Success<>(Collections.<DsApartmentStatus>emptyList()));
                  }
                }
                return Observable.<Resource<List<DsApartmentStatus>>>just(
                    new Resource.Success<>(Collections.singletonList(apartmentStatus)));
              }
        });
  }

  /**
   * T is bound per call, so any RealmModel can be saved, not only apartment statuses; nothing is
   * written until the result is subscribed.
   */
  @NonNull
  public final <T extends RealmModel> Observable<Unit> saveObject(@NonNull T obj) {
    return Observable.defer(new SaveCallable<>(this, obj));
  }

  /**
   * TransactionUpsertSubscriber reads both fields when subscribed, and it uses the cleaner only
   * for closeExtraRealm.
   */
  static final class SaveCallable<V extends RealmModel> implements Callable<Observable<Unit>> {

    @NonNull
    final ApartmentStatusCleaner cleaner;

    @NonNull
    final V obj;

    SaveCallable(@NonNull ApartmentStatusCleaner cleaner,
                 @NonNull V obj) {
      super();
      this.cleaner = cleaner;
      this.obj = obj;
    }

    @Override
    @NonNull
    public Observable<Unit> call() {
      return Observable.create(new TransactionUpsertSubscriber<>(this));
    }
  }

  /**
   * Passes the cleaner and apartment id to ApartmentStatusSubscriber; call returns a fresh
   * Observable each time, which suits the defer in cleanUpInvalid.
   */
  public static final class StatusLookupCallable<V> implements Callable<Observable<Resource<DsApartmentStatus>>> {

    @NonNull
    public final RealmDataCleaner cleaner;

    @NonNull
    public final String apartmentId;

    // The third argument is not used by this lookup.
    public StatusLookupCallable(@NonNull RealmDataCleaner cleaner,
                                @NonNull String apartmentId,
                                @Nullable Function0<?> notFound) {
      super();
      this.cleaner = cleaner;
      this.apartmentId = apartmentId;
    }

    @Override
    @NonNull
    public Observable<Resource<DsApartmentStatus>> call() {
      return Observable.create(new ApartmentStatusSubscriber<>(this));
    }
  }
}
