/*
 * Builds a new NotificationInitializer on every get(), pulling the notification service and
 * session storage from their providers at that moment. Whether those two are shared between
 * initializers depends on how their own providers are scoped.
 */
package app.di.initializers;

import app.data.realm.SessionStorage;
import app.account.data.NotificationService;

import ch.galterel.androidenduser.di.initializer.NotificationInitializer;

import javax.inject.Provider;

public final class NotificationInitializerProvider implements Provider {
   public final Provider<NotificationService> notificationServiceProvider;
   public final Provider<SessionStorage> dataSourceProvider;

   @Override
   public Object get() {
      // Both dependencies are fetched before construction, so a failing provider stops the build.
      NotificationService notificationService = this.notificationServiceProvider.get();
      SessionStorage dataSource = this.dataSourceProvider.get();
      return new NotificationInitializer(notificationService, dataSource);
   }

   public NotificationInitializerProvider(Provider<NotificationService> notificationServiceProvider, Provider<SessionStorage> dataSourceProvider) {
      this.notificationServiceProvider = notificationServiceProvider;
      this.dataSourceProvider = dataSourceProvider;
   }
}
