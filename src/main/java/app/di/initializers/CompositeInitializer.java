/*
 * Runs a set of injected tasks as one task: execute calls each member's execute in the set's
 * iteration order.
 */
package app.di.initializers;

import app.di.Task;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeInitializer implements Task {
   public final Set<Task> initializers;

   @Override
   public void execute() {
      Iterator<Task> iterator = this.initializers.iterator();

      while(iterator.hasNext()) {
         // An exception from one task propagates out of execute, and the tasks after it do not
         // run.
         iterator.next().execute();
      }

   }

   @Inject
   public CompositeInitializer(Set<Task> initializers) {
      Intrinsics.checkNotNullParameter(initializers, "initializers");
      this.initializers = initializers;
   }
}
