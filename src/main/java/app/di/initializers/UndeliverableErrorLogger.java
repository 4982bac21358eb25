/*
 * Global RxJava error handler that unwraps undeliverable errors and sorts the cause by type. A
 * single shared instance is used.
 */
package app.di.initializers;

import android.util.Log;

import java.io.IOException;
import java.net.SocketException;

import kotlin.jvm.internal.Intrinsics;

public final class UndeliverableErrorLogger<T> implements io.reactivex.functions.Consumer {
   public static final UndeliverableErrorLogger INSTANCE = new UndeliverableErrorLogger<>();

   // I/O and interruption errors are dropped, programming errors go to the thread's
   // uncaught-exception handler, everything else is logged.
   @Override
   public void accept(Object o) {
      Throwable throwable = (Throwable) o;
      if (throwable instanceof io.reactivex.exceptions.UndeliverableException) {
         // Unwrapping first makes the checks below see the real failure; for example, an
         // UndeliverableException around an IOException is dropped. If there is no cause, null
         // reaches the checks, none of them match, and it is logged.
         throwable = throwable.getCause();
      }

      if (!(throwable instanceof IOException) && !(throwable instanceof SocketException) && !(throwable instanceof InterruptedException)) {
         if (!(throwable instanceof NullPointerException) && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof IllegalStateException)) {
            Log.w("ExampleHome", throwable);
         } else {
            Thread thread = Thread.currentThread();
            Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
            // Handing the error to this handler reports it as if it had been thrown uncaught on
            // the current thread.
            thread.getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
         }
      }

   }
}
