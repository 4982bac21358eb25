/*
 * Builds a ZoneStateRepository from a zone status API, an application store, and notification,
 * connection and user-settings services. The five providers are stored at construction and
 * resolved together in get().
 */
package app.di.providers;

import app.account.remote.ZoneStatusApi;
import app.account.data.AndroidConnectionService;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;
import app.account.data.ZoneStateRepository;
import app.data.realm.ApplicationStore;

import javax.inject.Provider;

public final class ApplicationServiceProvider implements Provider {
  public final Provider<ZoneStatusApi> applicationApi;

  public final Provider<ApplicationStore> applicationDataSource;

  public final Provider<NotificationService> notificationService;

  public final Provider<AndroidConnectionService> connectionService;

  public final Provider<UserSettingsService> userSettingsService;

  public ApplicationServiceProvider(Provider<ZoneStatusApi> applicationApi,
      Provider<ApplicationStore> applicationDataSource,
      Provider<NotificationService> notificationService,
      Provider<AndroidConnectionService> connectionService,
      Provider<UserSettingsService> userSettingsService) {
    this.applicationApi = applicationApi;
    this.applicationDataSource = applicationDataSource;
    this.notificationService = notificationService;
    this.connectionService = connectionService;
    this.userSettingsService = userSettingsService;
  }

  /**
   * Resolves every dependency and returns a new repository on each call. For example, two calls
   * give two repositories, and they share a store only if the store provider itself returns one
   * instance.
   */
  @Override public Object get() {
    ZoneStatusApi applicationApi = this.applicationApi.get();
    ApplicationStore applicationDataSource = this.applicationDataSource.get();
    NotificationService notificationService = this.notificationService.get();
    AndroidConnectionService connectionService = this.connectionService.get();
    UserSettingsService userSettingsService = this.userSettingsService.get();
    // The argument order differs from the fetch order. userSettingsService goes in third, ahead of
    // the notification and connection services, to match the repository constructor.
    return new ZoneStateRepository(applicationApi, applicationDataSource, userSettingsService, notificationService, connectionService);
  }
}
