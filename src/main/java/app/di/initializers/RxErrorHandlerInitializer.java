/*
 * When run as a task, installs UndeliverableErrorLogger as RxJava's global error handler,
 * replacing any handler set before.
 */
package app.di.initializers;

import app.di.Task;

import javax.inject.Inject;

public final class RxErrorHandlerInitializer implements Task {
   @Override
   public void execute() {
      io.reactivex.plugins.RxJavaPlugins.setErrorHandler(UndeliverableErrorLogger.INSTANCE);
   }

   @Inject
   public RxErrorHandlerInitializer() {
   }
}
