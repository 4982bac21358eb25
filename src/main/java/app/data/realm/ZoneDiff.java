package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o0.b.n;

/**
 * Collects the stored [DsZone] instances whose ids are not in [idsToKeep].
 */
public final class ZoneDiff extends q0.x.c.m implements q0.x.b.l {

   public final Set idsToKeep;

   @Override
   public n invoke(Object value) {
      return this.invoke((List) value);
   }

   /**
    * Stored order is kept, and the result is always Success. Example: keep {"1"} with stored zones
    * "1","3" gives only zone "3". An empty keep set returns every zone.
    */
   public n<Resource<List<DsZone>>> invoke(List it) {
      List diff = new ArrayList();
      Iterator iterator = it.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         DsZone zone = (DsZone) element;
         if (!this.idsToKeep.contains(zone.getId())) {
            diff.add(element);
         }
      }

      n result = n.just((Resource) (new Resource.Success(diff)));
      return result;
   }

   public ZoneDiff(Set idsToKeep) {
      super(1);
      this.idsToKeep = idsToKeep;
   }
}
