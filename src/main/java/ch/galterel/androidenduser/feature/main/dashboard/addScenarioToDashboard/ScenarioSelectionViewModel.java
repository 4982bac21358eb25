/*
 * Holds the scenario, zone, device and user-settings services the scenario-selection screen draws
 * on, together with a scenario list and the current search text. The services are injected and
 * fixed at construction; the list and text are state that callers outside the class fill and
 * change.
 */
package ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard;

import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScenarioSelectionViewModel extends ViewModel {

    public final ScenarioRepository scenarioService;
    public final UserSettingsService userSettingsService;
    public final ZoneRepository zoneService;
    public final DeviceRepository deviceService;

    /**
     * Only the reference is final: the list starts empty and its contents can be added to or
     * cleared by callers.
     */
    public final List<ScenarioType> scenarios = new ArrayList<>();
    /**
     * Starts as an empty string, not null, so it can be read before any search is typed.
     */
    public String searchText = "";

    @Inject
    public ScenarioSelectionViewModel(ScenarioRepository scenarioService, UserSettingsService userSettingsService,
                                      ZoneRepository zoneService, DeviceRepository deviceService) {
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        this.scenarioService = scenarioService;
        this.userSettingsService = userSettingsService;
        this.zoneService = zoneService;
        this.deviceService = deviceService;
    }
}
