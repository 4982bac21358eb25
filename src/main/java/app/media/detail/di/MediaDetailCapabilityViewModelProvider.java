/*
 * Creates a MediaDetailCapabilityViewModel from five injected service providers. The constructor
 * keeps the providers; get() resolves each one at call time and passes the results into a new view
 * model. The handler lambdas in this package later read fields of that view model.
 */
package app.media.detail.di;

import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailCapabilityViewModel;

import javax.inject.Provider;

public final class MediaDetailCapabilityViewModelProvider implements Provider {
    public final Provider<ScenarioRepository> scenarioRepository;
    public final Provider<ApartmentService> apartmentStatusRepository;
    public final Provider<DeviceRepository> deviceRepository;
    public final Provider<ZoneRepository> zoneRepository;
    public final Provider<UserSettingsService> scenarioSettingsManager;

    /**
     * Storing the providers without calling them defers creating the services until a view model
     * is actually requested.
     */
    public MediaDetailCapabilityViewModelProvider(Provider<ScenarioRepository> scenarioRepository, Provider<ApartmentService> apartmentStatusRepository, Provider<DeviceRepository> deviceRepository, Provider<ZoneRepository> zoneRepository, Provider<UserSettingsService> scenarioSettingsManager) {
        this.scenarioRepository = scenarioRepository;
        this.apartmentStatusRepository = apartmentStatusRepository;
        this.deviceRepository = deviceRepository;
        this.zoneRepository = zoneRepository;
        this.scenarioSettingsManager = scenarioSettingsManager;
    }

    /**
     * Each call resolves all five providers in declaration order and builds a fresh view model, so
     * two calls never return the same instance.
     */
    @Override
    public Object get() {
        ScenarioRepository scenarioRepository = this.scenarioRepository.get();
        ApartmentService apartmentStatusRepository = this.apartmentStatusRepository.get();
        DeviceRepository deviceRepository = this.deviceRepository.get();
        ZoneRepository zoneRepository = this.zoneRepository.get();
        UserSettingsService scenarioSettingsManager = this.scenarioSettingsManager.get();
        return new MediaDetailCapabilityViewModel(scenarioRepository, apartmentStatusRepository, deviceRepository, zoneRepository, scenarioSettingsManager);
    }
}
