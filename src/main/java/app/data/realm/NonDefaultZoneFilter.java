/*
 * Stateless predicate over DsZone, shared through INSTANCE. ZoneFetchSubscriber passes it to
 * removeAll, so zones it matches are dropped there. Because of Objects.equals, a null id never
 * matches.
 */
package app.data.realm;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.Objects;

/**
 * Matches the zone with id 65534.
 */
public final class NonDefaultZoneFilter extends Lambda implements Function1 {

   public static final NonDefaultZoneFilter INSTANCE = new NonDefaultZoneFilter();

   @Override
   public Object invoke(Object value) {
      return this.invoke((DsZone) value);
   }

   public final boolean invoke(DsZone it) {
      return Objects.equals(it.getId(), "65534");
   }

   public NonDefaultZoneFilter() {
      super(1);
   }
}
