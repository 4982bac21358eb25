/*
 * Bundles six injected data services as public final fields so the device detail screen can call
 * them directly, with no state to load and no logic here.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.detail;

import androidx.lifecycle.ViewModel;

import app.account.data.ApartmentService;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.TranslationRepository;
import app.account.data.ZoneRepository;

import javax.inject.Inject;

public final class RoomDetailDeviceViewModel extends ViewModel {

    /**
     * Each field is set once in the constructor and never reassigned, so every reader sees the
     * same service instance for the view model's lifetime.
     */
    public final ApartmentService statusService;
    public final UserSettingsService userSettingsService;
    public final ScenarioRepository scenarioService;
    public final PendingStateStore pendingStateService;
    public final ZoneRepository zoneService;
    public final TranslationRepository translationService;

    /**
     * Dependency injection builds this constructor's arguments, and the constructor only copies
     * the references.
     */
    @Inject
    public RoomDetailDeviceViewModel(
            ApartmentService statusService,
            UserSettingsService userSettingsService,
            ScenarioRepository scenarioService,
            PendingStateStore pendingStateService,
            ZoneRepository zoneService,
            TranslationRepository translationService) {
        this.statusService = statusService;
        this.userSettingsService = userSettingsService;
        this.scenarioService = scenarioService;
        this.pendingStateService = pendingStateService;
        this.zoneService = zoneService;
        this.translationService = translationService;
    }

}
