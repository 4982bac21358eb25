/*
 * Pairs a DeviceStore with an id. Each call wraps a new DeviceInZoneSubscriber for this task in
 * Observable.create, so the query runs only on subscription.
 */
package app.data.realm;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class DeviceInZoneTask<V> implements Callable {

   public final String apartmentId;

   public final DeviceStore owner;


   @Override
   public Object call() {
      return Observable.create(new DeviceInZoneSubscriber(this));
   }

   public DeviceInZoneTask(DeviceStore owner, String apartmentId) {
      this.owner = owner;
      this.apartmentId = apartmentId;
   }
}
