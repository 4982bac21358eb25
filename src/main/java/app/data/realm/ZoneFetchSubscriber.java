/*
 * When subscribed, queries the zones whose apartmentId field equals the task's id and removes
 * those that NonDefaultZoneFilter matches. It then emits detached copies as one Resource.Success
 * and completes. The realm goes to ZoneStore's closeExtraRealm after copying.
 */
package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsZone;

import io.realm.Realm;

import java.util.Collection;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Subscriber that fetches all [DsZone] instances that are associated with the given [apartmentId],
 * except the zone with id 65534.
 */
public final class ZoneFetchSubscriber<T> implements ObservableOnSubscribe {

   public final ZoneFetchTask task;


   public final void subscribe(ObservableEmitter emitter) {
      final Realm realm = Realm.getDefaultInstance();
      Collection zones = realm.where(DsZone.class)
              .equalTo("apartmentId",
                      task.apartmentId)
              .findAll();
      List persistables = CollectionsKt.toMutableList(zones);
      // Example: zones with ids 1, 65534, 7 leave [1, 7]. removeAll edits the mutable copy, not
      // the realm results.
      CollectionsKt.removeAll(persistables, NonDefaultZoneFilter.INSTANCE);
      // The emptiness test uses the unfiltered results, so when every zone was removed,
      // copyFromRealm still runs on an empty list.
      final List transformed = zones.isEmpty()
              ? EmptyList.INSTANCE
              : realm.copyFromRealm(persistables);
      ZoneStore owner = task.owner;
      owner.closeExtraRealm(realm);
      Resource.Success resource = new Resource.Success(transformed);
      emitter.onNext(resource);
      emitter.onComplete();
   }

   public ZoneFetchSubscriber(ZoneFetchTask task) {
      this.task = task;
   }
}
