/*
 * When subscribed, emits one Resource.Success holding detached copies of the stored DsDevice
 * objects whose zone id equals the task's apartmentId, then completes. The filter runs in memory
 * over every stored device, because the realm query itself has no condition. The realm is passed
 * to the owning DeviceStore's closeExtraRealm before emitting.
 */
package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Subscriber that fetches all [DsDevice] objects whose zone id equals the task's id from the
 * database.
 */
public final class DeviceInZoneSubscriber<T> implements ObservableOnSubscribe {

   public final DeviceInZoneTask task;


   public final void subscribe(ObservableEmitter emitter) {
      final Realm realm = Realm.getDefaultInstance();
      ArrayList persistables = new ArrayList();
      Collection results = realm.where(DsDevice.class)
              .findAll();
      if (!results.isEmpty()) {
         Iterable devices = CollectionsKt.toMutableList(results);
         Collection matching = new ArrayList();
         Iterator iterator = devices.iterator();

         while (iterator.hasNext()) {
            Object element = iterator.next();
            DsDevice it = (DsDevice) element;
            String zoneId = it.getZoneId();
            // Objects.equals lets a null zone id match only a null apartmentId instead of
            // throwing. Example: zones z1, z2, z1 with apartmentId z1 keep the first and third
            // devices.
            if (Objects.equals(zoneId, task.apartmentId)) {
               matching.add(element);
            }
         }

         // persistables stays empty when no device is stored or none matches.
         persistables.addAll(matching);
      }

      // copyFromRealm runs only when there are matches, and before closeExtraRealm. With no
      // matches, Success is emitted with EmptyList.INSTANCE.
      final List transformed = !persistables.isEmpty()
              ? realm.copyFromRealm(persistables) : EmptyList.INSTANCE;
      DeviceStore owner = task.owner;
      owner.closeExtraRealm(realm);
      Resource.Success resource = new Resource.Success(transformed);
      emitter.onNext(resource);
      emitter.onComplete();
   }

   public DeviceInZoneSubscriber(DeviceInZoneTask task) {
      this.task = task;
   }
}
