/*
 * Builds a MeasurementsRepository from a measurement API, a metering API, the user-settings
 * service and the connection service. The four providers are stored at construction and resolved
 * in get().
 */
package app.di.providers;

import app.account.remote.MeasurementApi;
import app.account.remote.MeteringApi;
import app.account.data.AndroidConnectionService;
import app.account.data.MeasurementsRepository;
import app.account.data.UserSettingsService;

import javax.inject.Provider;

public final class MeasurementsServiceProvider implements Provider {
  public final Provider<MeasurementApi> measurementsApi;

  public final Provider<MeteringApi> installationApi;

  public final Provider<UserSettingsService> userSettingsService;

  public final Provider<AndroidConnectionService> connectionService;

  public MeasurementsServiceProvider(Provider<MeasurementApi> measurementsApi,
      Provider<MeteringApi> installationApi,
      Provider<UserSettingsService> userSettingsService,
      Provider<AndroidConnectionService> connectionService) {
    this.measurementsApi = measurementsApi;
    this.installationApi = installationApi;
    this.userSettingsService = userSettingsService;
    this.connectionService = connectionService;
  }

  /**
   * Each call resolves the four providers and returns a new repository. The arguments go in the
   * same order as they are fetched, and sharing depends on the injected providers.
   */
  @Override public Object get() {
    MeasurementApi measurementsApi = this.measurementsApi.get();
    MeteringApi installationApi = this.installationApi.get();
    UserSettingsService userSettingsService = this.userSettingsService.get();
    AndroidConnectionService connectionService = this.connectionService.get();
    return new MeasurementsRepository(measurementsApi, installationApi, userSettingsService, connectionService);
  }
}
