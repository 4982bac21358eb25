package app.data.realm;

import android.util.Log;
import androidx.annotation.NonNull;
import app.repository.Resource;
import app.home.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base for per-type cleaners. Subclasses override cleanUpInvalid to choose what to delete and
 * getDependents to widen the deletion.
 */
public abstract class RealmDataCleaner<T extends RealmModel> {

  /**
   * Cleans up the invalid objects from the database, together with their children and dependents.
   *
   * @param objectsToKeep the list of objects which is supposed to be in the database and have to be kept.
   * @param apartmentId the id of the apartment the operation is applied to.
   * @return a single observable containing a boolean: true if at least one object to clean was found, otherwise false.
   */
  @NonNull
  public final Observable<Resource<Boolean>> cleanUp(@NonNull List<? extends T> objectsToKeep,
                                                     @NonNull String apartmentId) {
    // Two stages: first find the invalid objects, then delete them, their children and their
    // dependents inside one transaction.
    return CommonUtils.switchMapResource(cleanUpInvalid(objectsToKeep, apartmentId),
        new Function1<List<T>, Observable<Resource<Boolean>>>() {

          @NonNull
          @Override
          public Observable<Resource<Boolean>> invoke(@NonNull List<T> invalidObjects) {
            return Observable.defer(new CleanupCallable<>(RealmDataCleaner.this, invalidObjects));
          }
        });
  }

  @NonNull
  public Observable<Resource<List<T>>> cleanUpInvalid(@NonNull List<? extends T> objectsToKeep, @NonNull String apartmentId) {
    // This default emits an empty list, so cleanUp deletes nothing and emits false.
    Log.w(RealmDataCleaner.class.getSimpleName(), "Trying to clean-up invalid data with unsupported data source class! All data will be considered invalid.");
    return Observable.defer(new Callable<ObservableSource<? extends Resource<List<T>>>>() {
      @NonNull
      @Override
      public ObservableSource<? extends Resource<List<T>>> call() {
        return Observable.<Resource<List<T>>>just(new Resource.Success<>(CollectionsKt.<T>emptyList()));
      }
    });
  }

  @NonNull
  public List<RealmModel> getDependents(@NonNull Realm realm, @NonNull RealmModel baseObject) {
    // No dependents by default, so deletion covers only the objects and their RealmParent
    // children.
    return CollectionsKt.emptyList();
  }

  /**
   * Closes the given instance only while more than one instance of the default configuration is open.
   */
  public final void closeExtraRealm(@NonNull Realm realm) {
    final RealmConfiguration config = Realm.getDefaultConfiguration();
    // With a count of 1 the instance stays open, so the last instance of the default configuration
    // is never closed here. Without a default configuration nothing is closed.
    if ((config != null) && (Realm.getGlobalInstanceCount(config) > 1)) {
      realm.close();
    }
  }

  @NonNull
  public Observable<Unit> upsertObject(@NonNull T obj) {
    // Deferred so each subscription opens its own Realm and writes again.
    return Observable.defer(new UpsertOneCallable<>(this, obj));
  }

  @NonNull
  public <T extends RealmModel> Observable<Unit> upsertObjects(@NonNull List<? extends T> objects) {
    // Accepts a list of any RealmModel type, not only this cleaner's T.
    return Observable.defer(new UpsertAllCallable<>(this, objects));
  }

  /**
   * Holds one object until subscription.
   */
  public static final class UpsertOneCallable<V extends RealmModel> implements Callable<Observable<Unit>> {

    @NonNull
    public final RealmDataCleaner cleaner;

    @NonNull
    public final V obj;

    public UpsertOneCallable(@NonNull RealmDataCleaner cleaner, @NonNull V obj) {
      super();
      this.cleaner = cleaner;
      this.obj = obj;
    }

    @Override
    @NonNull
    public Observable<Unit> call() {
      return Observable.create(new UpsertOneSubscriber<>(this));
    }
  }

  public static final class UpsertAllCallable<V extends RealmModel> implements Callable<Observable<Unit>> {

    @NonNull
    public final RealmDataCleaner cleaner;

    @NonNull
    public final List<? extends V> objects;

    public UpsertAllCallable(@NonNull RealmDataCleaner cleaner,
                             @NonNull List<? extends V> objects) {
      super();
      this.cleaner = cleaner;
      this.objects = objects;
    }

    @NonNull
    @Override
    public Observable<Unit> call() {
      return Observable.create(new UpsertAllSubscriber<>(this));
    }
  }
}
