package app.di.initializers;

import android.util.Log;

import java.io.IOException;
import java.net.SocketException;

import q0.x.c.k;

public final class UndeliverableErrorLogger<T> implements o0.b.c0.f {
   public static final UndeliverableErrorLogger INSTANCE = new UndeliverableErrorLogger<>();

   // I/O and interruption errors are dropped, programming errors go to the thread's
   // uncaught-exception handler, everything else is logged.
   @Override
   public void a(Object o) {
      Throwable throwable = (Throwable) o;
      // Only one layer of wrapping is removed. A null cause fails every instanceof check below and
      // is passed to Log.w.
      if (throwable instanceof o0.b.b0.e) {
         throwable = throwable.getCause();
      }

      if (!(throwable instanceof IOException) && !(throwable instanceof SocketException) && !(throwable instanceof InterruptedException)) {
         if (!(throwable instanceof NullPointerException) && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof IllegalStateException)) {
            Log.w("ExampleHome", throwable);
         } else {
            Thread thread = Thread.currentThread();
            k.f(thread, "Thread.currentThread()");
            // Handing these errors to the handler instead of logging them lets them reach crash
            // handling. The call returns, so nothing is rethrown here.
            thread.getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
         }
      }

   }
}
