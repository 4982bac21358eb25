/*
 * Exposes the injected user settings service to its screen, and the view model has no logic or
 * mutable state of its own.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail;

import androidx.lifecycle.ViewModel;

import app.account.data.ApartmentService;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import javax.inject.Inject;

public final class RoomDetailButtonViewModel extends ViewModel {

    public final UserSettingsService userSettingsService;

    /**
     * Dependency injection supplies five services, but the constructor stores only
     * userSettingsService, so callers cannot reach the other four through this object.
     */
    @Inject
    public RoomDetailButtonViewModel(
            ApartmentService statusService,
            UserSettingsService userSettingsService,
            ScenarioRepository scenarioService,
            PendingStateStore pendingStateService,
            ZoneRepository zoneService) {
        this.userSettingsService = userSettingsService;
    }

}
