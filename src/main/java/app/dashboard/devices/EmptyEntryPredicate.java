package app.dashboard.devices;

import java.util.List;
import java.util.Map;

import q0.x.b.l;
import q0.x.c.k;
import q0.x.c.m;

/**
 * True when the entry's value is an empty list. The value must be a non-null List.
 */
public final class EmptyEntryPredicate extends m implements l {
   public static final EmptyEntryPredicate INSTANCE = new EmptyEntryPredicate();

   public EmptyEntryPredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      Map.Entry entry = (Map.Entry)argument;
      k.g(entry, "it");
      return ((List)entry.getValue()).isEmpty();
   }
}
