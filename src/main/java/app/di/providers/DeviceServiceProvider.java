/*
 * Builds a DeviceRepository from a device API, a device store, and notification, user-settings and
 * connection services. All five are stored as providers and resolved only when get() runs.
 */
package app.di.providers;

import app.account.remote.DeviceApi;
import app.account.data.AndroidConnectionService;
import app.account.data.DeviceRepository;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;
import app.data.realm.DeviceStore;

import javax.inject.Provider;

public final class DeviceServiceProvider implements Provider {
  public final Provider<DeviceApi> deviceApi;

  public final Provider<DeviceStore> deviceDataSource;

  public final Provider<NotificationService> notificationService;

  public final Provider<UserSettingsService> userSettingsService;

  public final Provider<AndroidConnectionService> connectionService;

  public DeviceServiceProvider(Provider<DeviceApi> deviceApi,
      Provider<DeviceStore> deviceDataSource,
      Provider<NotificationService> notificationService, Provider<UserSettingsService> userSettingsService,
      Provider<AndroidConnectionService> connectionService) {
    this.deviceApi = deviceApi;
    this.deviceDataSource = deviceDataSource;
    this.notificationService = notificationService;
    this.userSettingsService = userSettingsService;
    this.connectionService = connectionService;
  }

  /**
   * Each call resolves the five providers in field order and returns a new repository instance.
   * Sharing between instances depends entirely on the injected providers.
   */
  @Override public Object get() {
    DeviceApi deviceApi = this.deviceApi.get();
    DeviceStore deviceDataSource = this.deviceDataSource.get();
    NotificationService notificationService = this.notificationService.get();
    UserSettingsService userSettingsService = this.userSettingsService.get();
    AndroidConnectionService connectionService = this.connectionService.get();
    // The constructor takes userSettingsService before notificationService, which is the reverse
    // of the order in which they are resolved above.
    return new DeviceRepository(deviceApi, deviceDataSource, userSettingsService, notificationService, connectionService);
  }
}
