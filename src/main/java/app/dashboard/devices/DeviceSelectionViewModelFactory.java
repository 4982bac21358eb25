/*
 * Builds a new DeviceSelectionViewModel on each get call from three injected providers. The field
 * names don't match what they supply: scenarioServiceProvider gives the DeviceRepository,
 * zoneServiceProvider the UserSettingsService and userScenarioServiceProvider the ZoneRepository,
 * passed to the view model in that order.
 */
package app.dashboard.devices;

import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionViewModel;

import javax.inject.Provider;

public final class DeviceSelectionViewModelFactory implements Provider {
   public final Provider<DeviceRepository> scenarioServiceProvider;
   public final Provider<ZoneRepository> userScenarioServiceProvider;
   public final Provider<UserSettingsService> zoneServiceProvider;

   /**
    * Parameter order matches the view model's constructor arguments: device repository, settings
    * service, zone repository.
    */
   public DeviceSelectionViewModelFactory(Provider<DeviceRepository> scenarioServiceProvider, Provider<UserSettingsService> zoneServiceProvider, Provider<ZoneRepository> userScenarioServiceProvider) {
      this.scenarioServiceProvider = scenarioServiceProvider;
      this.zoneServiceProvider = zoneServiceProvider;
      this.userScenarioServiceProvider = userScenarioServiceProvider;
   }

   @Override
   public Object get() {
      DeviceRepository deviceRepository = this.scenarioServiceProvider.get();
      UserSettingsService scenarioSettingsManager = this.zoneServiceProvider.get();
      ZoneRepository zoneRepository = this.userScenarioServiceProvider.get();
      return new DeviceSelectionViewModel(deviceRepository, scenarioSettingsManager, zoneRepository);
   }
}
