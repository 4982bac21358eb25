package app.data.realm;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.realm.RealmModel;

public final class SaveDevicesTask<V> implements Callable {

   public final List<Class<? extends RealmModel>> objects;

   public final ScenarioTask service;

   public final List<String> objectsToKeep;

   public final String apartmentId;


   /**
    * Each call wraps a new FilteredScenarioObservable. The lists are stored as given, not copied, so
    * later changes by the caller are visible to it.
    */
   @Override
   public Object call() {
      return Observable.create(new FilteredScenarioObservable(this));
   }

   public SaveDevicesTask(ScenarioTask service, List<Class<? extends RealmModel>> objects, List<String> objectsToKeep, String apartmentId) {
      this.service = service;
      this.objects = objects;
      this.objectsToKeep = objectsToKeep;
      this.apartmentId = apartmentId;
   }
}
