package ch.galterel.androidenduser.feature.main.rooms.detail.scenario;

import androidx.lifecycle.ViewModel;

import app.account.data.ApartmentStatusRepository;
import app.account.data.DeviceRepository;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.ScenarioSettingsManager;
import app.shared.core.data.service.ZoneRepository;
import app.data.realm.ApartmentStatusCleaner;

import javax.inject.Inject;

/**
 * State for a room's scenario list. Every dependency, including the status cleaner, is injected
 * and exposed as a public final field.
 */
public final class RoomDetailScenarioViewModel extends ViewModel {

    public final DeviceRepository deviceService;
    public final ScenarioRepository scenarioService;
    public final ApartmentStatusRepository statusService;
    public final ZoneRepository zoneService;
    public final ScenarioSettingsManager userSettingsService;
    public final PendingStateStore pendingStateService;
    public final ApartmentStatusCleaner statusDataSource;

    @Inject
    public RoomDetailScenarioViewModel(
            DeviceRepository deviceService,
            ScenarioRepository scenarioService,
            ApartmentStatusRepository statusService,
            ZoneRepository zoneService,
            ScenarioSettingsManager userSettingsService,
            PendingStateStore pendingStateService,
            ApartmentStatusCleaner statusDataSource) {
        this.deviceService = deviceService;
        this.scenarioService = scenarioService;
        this.statusService = statusService;
        this.zoneService = zoneService;
        this.userSettingsService = userSettingsService;
        this.pendingStateService = pendingStateService;
        this.statusDataSource = statusDataSource;
    }

}
