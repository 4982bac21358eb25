/*
 * Builds a new ScenarioSelectionViewModel on each get call from four injected providers. The field
 * names don't describe what they supply: applicationServiceProvider gives the ScenarioRepository,
 * zoneServiceProvider the UserSettingsService, userScenarioServiceProvider the ZoneRepository and
 * scenarioServiceProvider the DeviceRepository.
 */
package app.dashboard.scenarios;

import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionViewModel;

import javax.inject.Provider;

public final class ScenarioSelectionViewModelFactory implements Provider {
   public final Provider<ScenarioRepository> applicationServiceProvider;
   public final Provider<DeviceRepository> scenarioServiceProvider;
   public final Provider<ZoneRepository> userScenarioServiceProvider;
   public final Provider<UserSettingsService> zoneServiceProvider;

   /**
    * Parameters come in the same order as the view model's constructor arguments.
    */
   public ScenarioSelectionViewModelFactory(Provider<ScenarioRepository> applicationServiceProvider, Provider<UserSettingsService> zoneServiceProvider, Provider<ZoneRepository> userScenarioServiceProvider, Provider<DeviceRepository> scenarioServiceProvider) {
      this.applicationServiceProvider = applicationServiceProvider;
      this.zoneServiceProvider = zoneServiceProvider;
      this.userScenarioServiceProvider = userScenarioServiceProvider;
      this.scenarioServiceProvider = scenarioServiceProvider;
   }

   @Override
   public Object get() {
      ScenarioRepository scenarioRepository = this.applicationServiceProvider.get();
      UserSettingsService scenarioSettingsManager = this.zoneServiceProvider.get();
      ZoneRepository zoneRepository = this.userScenarioServiceProvider.get();
      DeviceRepository deviceRepository = this.scenarioServiceProvider.get();
      // Each call fetches from the providers again, so whether instances are shared depends on
      // those providers' scopes.
      return new ScenarioSelectionViewModel(scenarioRepository, scenarioSettingsManager, zoneRepository, deviceRepository);
   }
}
