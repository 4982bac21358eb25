/*
 * Consumes errors by casting each value to Throwable and discarding it; one shared INSTANCE
 * suffices since it keeps no state.
 */
package app.dashboard.scenarios;

public final class ScenarioErrorConsumer<T> implements io.reactivex.functions.Consumer {
   public static final ScenarioErrorConsumer INSTANCE = new ScenarioErrorConsumer<>();

   public ScenarioErrorConsumer() {
   }

   // Errors are ignored.
   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
   }
}
