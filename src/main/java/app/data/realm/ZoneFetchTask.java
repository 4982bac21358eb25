package app.data.realm;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Task to fetch the [DsZone] objects that match the given [apartmentId] from the database.
 */
public final class ZoneFetchTask<V> implements Callable {

   public final String apartmentId;
   public final ZoneStore owner;


   /**
    * Each call wraps a new ZoneFetchSubscriber, which reads apartmentId and owner from this task
    * when it subscribes.
    */
   @Override
   public Object call() {
      return Observable.create(new ZoneFetchSubscriber(this));
   }

   public ZoneFetchTask(ZoneStore owner, String apartmentId) {
      this.owner = owner;
      this.apartmentId = apartmentId;
   }
}
