package ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard;

import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.ScenarioSettingsManager;
import app.client.core.repository.data.ZoneRepository;

import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import l0.o.v;

import q0.x.c.k;

/**
 * Holds what the scenario picker needs: scenario, settings, zone and device services, plus the
 * current scenario list and search text.
 */
public final class ScenarioSelectionViewModel extends v {

    public final ScenarioRepository scenarioService;
    public final ScenarioSettingsManager userSettingsService;
    public final ZoneRepository zoneService;
    public final DeviceRepository deviceService;

    /**
     * The reference is final, so updates must change this list's contents instead of assigning a
     * new list.
     */
    public final List<ScenarioType> scenarios = new ArrayList<>();
    /**
     * Starts as an empty string rather than null.
     */
    public String searchText = "";

    @Inject
    public ScenarioSelectionViewModel(ScenarioRepository scenarioService, ScenarioSettingsManager userSettingsService,
                                      ZoneRepository zoneService, DeviceRepository deviceService) {
        k.g(scenarioService, "scenarioService");
        k.g(userSettingsService, "userSettingsService");
        k.g(zoneService, "zoneService");
        k.g(deviceService, "deviceService");
        this.scenarioService = scenarioService;
        this.userSettingsService = userSettingsService;
        this.zoneService = zoneService;
        this.deviceService = deviceService;
    }
}
