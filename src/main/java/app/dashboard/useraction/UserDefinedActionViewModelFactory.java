/*
 * Builds a new UserDefinedActionViewModel on each get call from two injected providers.
 * applicationServiceProvider supplies the ScenarioRepository and zoneServiceProvider the
 * UserSettingsService, passed in that order.
 */
package app.dashboard.useraction;

import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionViewModel;

import javax.inject.Provider;

public final class UserDefinedActionViewModelFactory implements Provider {
   public final Provider<ScenarioRepository> applicationServiceProvider;
   public final Provider<UserSettingsService> zoneServiceProvider;

   public UserDefinedActionViewModelFactory(Provider<ScenarioRepository> applicationServiceProvider, Provider<UserSettingsService> zoneServiceProvider) {
      this.applicationServiceProvider = applicationServiceProvider;
      this.zoneServiceProvider = zoneServiceProvider;
   }

   @Override
   public Object get() {
      ScenarioRepository scenarioRepository = this.applicationServiceProvider.get();
      UserSettingsService scenarioSettingsManager = this.zoneServiceProvider.get();
      // Each call fetches from the providers again, so whether instances are shared depends on how
      // those providers are scoped.
      return new UserDefinedActionViewModel(scenarioRepository, scenarioSettingsManager);
   }
}
