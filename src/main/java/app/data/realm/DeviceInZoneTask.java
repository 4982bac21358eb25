package app.data.realm;

import java.util.concurrent.Callable;

import o0.b.n;

public final class DeviceInZoneTask<V> implements Callable {

   public final String apartmentId;

   public final DeviceStore owner;


   @Override
   public Object call() {
      n data = n.create(new DeviceInZoneSubscriber(this));
      return data;
   }

   public DeviceInZoneTask(DeviceStore owner, String apartmentId) {
      this.owner = owner;
      this.apartmentId = apartmentId;
   }
}
