/*
 * Assembles a ZoneRepository from five services, each taken from its own provider when get() is
 * called. Every call builds a new repository; whether the services inside are shared depends on
 * how their providers are scoped. All five are fetched before any check, so every provider is
 * invoked even when an earlier one returns null.
 */
package app.di.providers;

import app.data.realm.ZoneStore;
import app.account.remote.ZoneApi;
import app.account.data.AndroidConnectionService;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneServiceProvider implements Provider {
   public final Provider<ZoneApi> zoneApiProvider;
   public final Provider<ZoneStore> zoneDataSourceProvider;
   public final Provider<UserSettingsService> userSettingsServiceProvider;
   public final Provider<NotificationService> notificationServiceProvider;
   public final Provider<AndroidConnectionService> connectionServiceProvider;

   @Override
   public Object get() {
      ZoneApi zoneApi = this.zoneApiProvider.get();
      ZoneStore zoneDataSource = this.zoneDataSourceProvider.get();
      UserSettingsService userSettingsService = this.userSettingsServiceProvider.get();
      NotificationService notificationService = this.notificationServiceProvider.get();
      AndroidConnectionService connectionService = this.connectionServiceProvider.get();
      // Any null dependency throws with that parameter's name, so the repository is never built
      // with a missing service.
      Intrinsics.checkNotNullParameter(zoneApi, "zoneApi");
      Intrinsics.checkNotNullParameter(zoneDataSource, "zoneDataSource");
      Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
      Intrinsics.checkNotNullParameter(notificationService, "notificationService");
      Intrinsics.checkNotNullParameter(connectionService, "connectionService");
      return new ZoneRepository(zoneApi, zoneDataSource, userSettingsService, notificationService, connectionService);
   }

   /**
    * The constructor only stores the providers and fetches nothing, so no service is created until
    * get() runs.
    */
   public ZoneServiceProvider(Provider<ZoneApi> zoneApiProvider, Provider<ZoneStore> zoneDataSourceProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<NotificationService> notificationServiceProvider, Provider<AndroidConnectionService> connectionServiceProvider) {
      this.zoneApiProvider = zoneApiProvider;
      this.zoneDataSourceProvider = zoneDataSourceProvider;
      this.userSettingsServiceProvider = userSettingsServiceProvider;
      this.notificationServiceProvider = notificationServiceProvider;
      this.connectionServiceProvider = connectionServiceProvider;
   }
}
