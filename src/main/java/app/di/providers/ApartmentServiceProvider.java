/*
 * Builds an ApartmentRepository from six injected providers: token API, apartment API, apartment
 * and device stores, notification service and connection service. The providers are kept as fields
 * and resolved only in get(), so the repository is assembled on demand.
 */
package app.di.providers;

import app.account.remote.ApartmentApi;
import app.account.remote.ApartmentTokenApi;
import app.account.data.AndroidConnectionService;
import app.account.data.ApartmentRepository;
import app.account.data.NotificationService;
import app.data.realm.ApartmentStore;
import app.data.realm.DeviceStore;

import javax.inject.Provider;

public final class ApartmentServiceProvider implements Provider {
  /**
   * Provider of the token API, which is handed to the repository as its first argument.
   */
  public final Provider<ApartmentTokenApi> alwaysRemoteApi;

  public final Provider<ApartmentApi> apartmentApi;

  public final Provider<ApartmentStore> apartmentDataSource;

  public final Provider<DeviceStore> deviceDataSource;

  public final Provider<NotificationService> notificationService;

  public final Provider<AndroidConnectionService> connectionService;

  public ApartmentServiceProvider(Provider<ApartmentTokenApi> alwaysRemoteApi,
      Provider<ApartmentApi> apartmentApi,
      Provider<ApartmentStore> apartmentDataSource, Provider<DeviceStore> deviceDataSource,
      Provider<NotificationService> notificationService, Provider<AndroidConnectionService> connectionService) {
    this.alwaysRemoteApi = alwaysRemoteApi;
    this.apartmentApi = apartmentApi;
    this.apartmentDataSource = apartmentDataSource;
    this.deviceDataSource = deviceDataSource;
    this.notificationService = notificationService;
    this.connectionService = connectionService;
  }

  /**
   * Each call resolves all six providers, in the same order as the constructor arguments, and
   * returns a new repository. Any sharing of the API, store or service instances between calls
   * comes from the injected providers.
   */
  @Override public Object get() {
    ApartmentTokenApi alwaysRemoteApi = this.alwaysRemoteApi.get();
    ApartmentApi apartmentApi = this.apartmentApi.get();
    ApartmentStore apartmentDataSource = this.apartmentDataSource.get();
    DeviceStore deviceDataSource = this.deviceDataSource.get();
    NotificationService notificationService = this.notificationService.get();
    AndroidConnectionService connectionService = this.connectionService.get();
    return new ApartmentRepository(alwaysRemoteApi, apartmentApi, apartmentDataSource, deviceDataSource, notificationService, connectionService);
  }
}
