/*
 * Dependency injection provider that builds a new SwitchConfigurationViewModel on each get() call.
 * It holds one provider per dependency and asks each for its value only when the view model is
 * created, so each dependency comes in whatever scope its own provider gives.
 */
package app.scenario.switchconfig;

import app.account.data.ApartmentRepository;
import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;

import javax.inject.Provider;

public final class SwitchConfigurationViewModelFactory implements Provider {

    public final Provider<DeviceRepository> configProvider;
    public final Provider<ApartmentRepository> zoneProvider;
    public final Provider<ZoneRepository> sceneProvider;
    public final Provider<ScenarioRepository> actionProvider;
    public final Provider<UserSettingsService> deviceProvider;

    @Override
    public Object get() {
        // Each field's generic type, not its name, decides which constructor parameter it fills,
        // e.g. deviceProvider supplies the UserSettingsService.
        DeviceRepository deviceRepository = this.configProvider.get();
        ApartmentRepository apartmentRepository = this.zoneProvider.get();
        ZoneRepository zoneRepository = this.sceneProvider.get();
        ScenarioRepository scenarioRepository = this.actionProvider.get();
        UserSettingsService userSettingsService = this.deviceProvider.get();
        return new SwitchConfigurationViewModel(deviceRepository, apartmentRepository, zoneRepository, scenarioRepository, userSettingsService);
    }

    public SwitchConfigurationViewModelFactory(Provider<DeviceRepository> configProvider, Provider<ApartmentRepository> zoneProvider, Provider<ZoneRepository> sceneProvider, Provider<ScenarioRepository> actionProvider, Provider<UserSettingsService> deviceProvider) {
        // Stores the five providers without calling them, so no dependency is created until get()
        // runs.
        this.configProvider = configProvider;
        this.zoneProvider = zoneProvider;
        this.sceneProvider = sceneProvider;
        this.actionProvider = actionProvider;
        this.deviceProvider = deviceProvider;
    }
}
