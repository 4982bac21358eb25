package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsZone;

import io.realm.Realm;

import java.util.Collection;
import java.util.List;

import o0.b.p;
import o0.b.q;
import q0.t.g;
import q0.t.o;

/**
 * Subscriber that fetches all [DsZone] instances that are associated with the given [apartmentId],
 * except the zone with id 65534.
 */
public final class ZoneFetchSubscriber<T> implements q {

   public final ZoneFetchTask task;


   public final void subscribe(p emitter) {
      final Realm realm = Realm.getDefaultInstance();
      // Only zones whose apartmentId equals the task's apartmentId are read.
      Collection zones = realm.where(DsZone.class)
              .equalTo("apartmentId",
                      task.apartmentId)
              .findAll();
      List persistables = g.g0(zones);
      g.S(persistables, NonDefaultZoneFilter.INSTANCE);
      // copyFromRealm takes persistables, not the raw query results. It runs before
      // closeExtraRealm, so the emitted zones don't depend on this Realm.
      final List transformed = zones.isEmpty()
              ? o.c
              : realm.copyFromRealm(persistables);
      ZoneStore owner = task.owner;
      owner.closeExtraRealm(realm);
      Resource.Success resource = new Resource.Success(transformed);
      emitter.onNext(resource);
      emitter.b();
   }

   public ZoneFetchSubscriber(ZoneFetchTask task) {
      this.task = task;
   }
}
