/*
 * Dependency-injection provider that builds a new RoomDetailDeviceViewModel on each get() call.
 * Each of the six injected providers is asked once per call, and whether that yields shared or
 * fresh instances depends on those providers. The results go to the constructor in a fixed order:
 * apartment service, user settings, scenario repository, pending state store, zone repository,
 * translation repository. Each field's Provider type, not its name, tells which dependency it
 * supplies.
 */
package app.rooms.detail.device.factory;

import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.PendingStateStore;
import app.account.data.ZoneRepository;
import app.account.data.TranslationRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceViewModel;

import javax.inject.Provider;

public final class RoomDetailDeviceViewModelFactory implements Provider {
    /**
     * viewModelDependency yields the ApartmentService, zoneDependency the UserSettingsService, and
     * apartmentDependency the ScenarioRepository.
     */
    public final Provider<ApartmentService> viewModelDependency;
    public final Provider<UserSettingsService> zoneDependency;
    public final Provider<ScenarioRepository> apartmentDependency;
    /**
     * deviceDependency yields the PendingStateStore, structureDependency the ZoneRepository, and
     * notificationDependency the TranslationRepository.
     */
    public final Provider<PendingStateStore> deviceDependency;
    public final Provider<ZoneRepository> structureDependency;
    public final Provider<TranslationRepository> notificationDependency;

    @Override
    public Object get() {
        ApartmentService apartmentStatusRepository = this.viewModelDependency.get();
        UserSettingsService scenarioSettingsManager = this.zoneDependency.get();
        ScenarioRepository scenarioRepository = this.apartmentDependency.get();
        PendingStateStore pendingStateStore = this.deviceDependency.get();
        ZoneRepository zoneRepository = this.structureDependency.get();
        TranslationRepository translationRepository = this.notificationDependency.get();
        // The argument order must match the RoomDetailDeviceViewModel constructor.
        return new RoomDetailDeviceViewModel(apartmentStatusRepository, scenarioSettingsManager, scenarioRepository, pendingStateStore, zoneRepository, translationRepository);
    }

    public RoomDetailDeviceViewModelFactory(Provider<ApartmentService> viewModelDependency, Provider<UserSettingsService> zoneDependency, Provider<ScenarioRepository> apartmentDependency, Provider<PendingStateStore> deviceDependency, Provider<ZoneRepository> structureDependency, Provider<TranslationRepository> notificationDependency) {
        this.viewModelDependency = viewModelDependency;
        this.zoneDependency = zoneDependency;
        this.apartmentDependency = apartmentDependency;
        this.deviceDependency = deviceDependency;
        this.structureDependency = structureDependency;
        this.notificationDependency = notificationDependency;
    }
}
