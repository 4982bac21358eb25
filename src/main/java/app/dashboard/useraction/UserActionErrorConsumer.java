/*
 * Consumes errors by casting each value to Throwable and discarding it; one shared INSTANCE
 * suffices since it keeps no state.
 */
package app.dashboard.useraction;

import io.reactivex.functions.Consumer;

public final class UserActionErrorConsumer<T> implements Consumer {
   public static final UserActionErrorConsumer INSTANCE = new UserActionErrorConsumer<>();

   public UserActionErrorConsumer() {
   }

   // Errors are ignored.
   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
   }
}
