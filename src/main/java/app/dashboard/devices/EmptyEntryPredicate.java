/*
 * Predicate that returns true for a map entry whose value is an empty list; one shared INSTANCE
 * serves every caller because it keeps no state. A value that is not a List fails the cast.
 */
package app.dashboard.devices;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyEntryPredicate extends Lambda implements Function1 {
   public static final EmptyEntryPredicate INSTANCE = new EmptyEntryPredicate();

   public EmptyEntryPredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      Map.Entry entry = (Map.Entry)argument;
      Intrinsics.checkNotNullParameter(entry, "it");
      return ((List)entry.getValue()).isEmpty();
   }
}
