/*
 * Keeps, from the fetched zones, those whose id is absent from idsToKeep and emits them as a
 * single Resource.Success. ZoneStore uses it as the last step of cleanUpInvalid. The untyped
 * invoke casts to List before delegating.
 */
package app.data.realm;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Collects the stored [DsZone] instances whose ids are not in [idsToKeep].
 */
public final class ZoneDiff extends Lambda implements Function1 {

   public final Set idsToKeep;

   @Override
   public Observable<Resource<List<DsZone>>> invoke(Object value) {
      return this.invoke((List) value);
   }

   public Observable<Resource<List<DsZone>>> invoke(List it) {
      List diff = new ArrayList();
      Iterator iterator = it.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         DsZone zone = (DsZone) element;
         // Example: zones 1, 7, 9 with idsToKeep {7} give [1, 9].
         if (!this.idsToKeep.contains(zone.getId())) {
            diff.add(element);
         }
      }

      return Observable.just((Resource) (new Resource.Success(diff)));
   }

   public ZoneDiff(Set idsToKeep) {
      super(1);
      this.idsToKeep = idsToKeep;
   }
}
