package ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard;

import app.account.data.ApartmentStatusRepository;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioSettingsManager;

import javax.inject.Inject;

import l0.o.v;

import q0.x.c.k;

/**
 * Holds the services the device-selection tab uses; they are public and final, so other code reads
 * them directly but cannot swap them after construction.
 */
public final class DeviceSelectionTabViewModel extends v {

    public final ApartmentStatusRepository statusService;
    public final ScenarioSettingsManager userSettingsService;
    public final PendingStateStore pendingStateService;

    /**
     * Built by the dependency injector through this constructor.
     */
    @Inject
    public DeviceSelectionTabViewModel(ApartmentStatusRepository statusService,
                                       ScenarioSettingsManager userSettingsService, PendingStateStore pendingStateService) {
        k.g(statusService, "statusService");
        k.g(userSettingsService, "userSettingsService");
        k.g(pendingStateService, "pendingStateService");
        this.statusService = statusService;
        this.userSettingsService = userSettingsService;
        this.pendingStateService = pendingStateService;
    }
}
