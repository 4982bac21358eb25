/*
 * Builds a new DeviceSelectionTabViewModel on each get call from three injected providers. The
 * field names don't match what they supply: deviceServiceProvider gives the ApartmentService,
 * zoneServiceProvider the UserSettingsService and scenarioServiceProvider the PendingStateStore,
 * passed to the view model in that order.
 */
package app.dashboard.devices;

import app.account.data.PendingStateStore;
import app.account.data.UserSettingsService;
import app.account.data.ApartmentService;

import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabViewModel;

import javax.inject.Provider;

public final class DeviceSelectionTabViewModelFactory implements Provider {
   public final Provider<ApartmentService> deviceServiceProvider;
   public final Provider<PendingStateStore> scenarioServiceProvider;
   public final Provider<UserSettingsService> zoneServiceProvider;

   public DeviceSelectionTabViewModelFactory(Provider<ApartmentService> deviceServiceProvider, Provider<UserSettingsService> zoneServiceProvider, Provider<PendingStateStore> scenarioServiceProvider) {
      this.deviceServiceProvider = deviceServiceProvider;
      this.zoneServiceProvider = zoneServiceProvider;
      this.scenarioServiceProvider = scenarioServiceProvider;
   }

   @Override
   public Object get() {
      // Each call fetches from the providers again, so whether instances are shared depends on
      // those providers' scopes.
      ApartmentService apartmentStatusRepository = this.deviceServiceProvider.get();
      UserSettingsService scenarioSettingsManager = this.zoneServiceProvider.get();
      PendingStateStore pendingStateStore = this.scenarioServiceProvider.get();
      return new DeviceSelectionTabViewModel(apartmentStatusRepository, scenarioSettingsManager, pendingStateStore);
   }
}
