/*
 * Ventilation view model that holds five injected services plus mutable screen state: the level
 * application, a zone id and the last selection. It defines no behaviour beyond the constructor's
 * null checks, so callers read and write the public fields directly.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.ventilation;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ventilation view model holding the level application and the services it works with.
 */
public final class VentilationViewModel extends BaseViewModel {

    public final ApartmentService statusService;
    public final UserSettingsService userSettingsService;
    public final ZoneRepository zoneService;
    public final ApartmentRepository apartmentService;
    public final ScenarioRepository scenarioService;
    /**
     * Null until assigned by a caller.
     */
    public DsLevelApplication application;
    /**
     * Starts as an empty string rather than null, as does lastSelection, so comparisons against it
     * are null-free from construction.
     */
    public String zoneId = "";
    public String lastSelection = "";

    @Inject
    public VentilationViewModel(
            ApartmentService statusService,
            UserSettingsService userSettingsService,
            ZoneRepository zoneService,
            ApartmentRepository apartmentService,
            ScenarioRepository scenarioService) {
        super();
        Intrinsics.checkNotNullParameter(statusService, "statusService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(apartmentService, "apartmentService");
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");

        this.statusService = statusService;
        this.userSettingsService = userSettingsService;
        this.zoneService = zoneService;
        this.apartmentService = apartmentService;
        this.scenarioService = scenarioService;
    }
}
