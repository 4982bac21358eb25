package app.data.realm;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.realm.RealmModel;

public final class SaveListTask<V> implements Callable {

   public final List<Class<? extends RealmModel>> items;

   public final ScenarioTask service;

   public final String apartmentId;


   /**
    * Each call creates a fresh Observable around a new ScenarioListObservable holding this task and its fields.
    */
   @Override
   public Object call() {
      return Observable.create(new ScenarioListObservable(this));
   }

   public SaveListTask(ScenarioTask service, List<Class<? extends RealmModel>> items, String apartmentId) {
      this.service = service;
      this.items = items;
      this.apartmentId = apartmentId;
   }
}
