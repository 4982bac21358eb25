/*
 * Gives the room scenario screen direct access to seven injected services, among them the
 * apartment status cleaner, through public final fields. The class holds no mutable state and runs
 * no logic.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario;

import androidx.lifecycle.ViewModel;

import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.data.realm.ApartmentStatusCleaner;

import javax.inject.Inject;

public final class RoomDetailScenarioViewModel extends ViewModel {

    public final DeviceRepository deviceService;
    public final ScenarioRepository scenarioService;
    public final ApartmentService statusService;
    public final ZoneRepository zoneService;
    public final UserSettingsService userSettingsService;
    public final PendingStateStore pendingStateService;
    /**
     * Typed as the status cleaner from the realm data package, unlike the other fields, which come
     * from the account data package.
     */
    public final ApartmentStatusCleaner statusDataSource;

    /**
     * Dependency injection calls this with every dependency, and the constructor keeps each one
     * exactly as passed, so the screen shares the instances the injector provides.
     */
    @Inject
    public RoomDetailScenarioViewModel(
            DeviceRepository deviceService,
            ScenarioRepository scenarioService,
            ApartmentService statusService,
            ZoneRepository zoneService,
            UserSettingsService userSettingsService,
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
