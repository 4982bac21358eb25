/*
 * Holds the currently selected audio scenario and turns it into a scenario that can be invoked for
 * one media action. executeScenario then sends the scenario through the scenario repository.
 * selectedScenario guards against stale state: it returns selectedScenarioData only while that
 * data's scenario id equals scenarioId, so callers should update both together. scenarioForMedia
 * builds on selectedScenario and yields null when no matching selection exists.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.audio;

import androidx.lifecycle.ViewModel;

import app.repository.Resource;
import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.adhoc.scenario.audio.AudioScenarioType;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * AdHoc scenario audio view model which provides the invokable scenarios for the AdHoc audio
 * media options.
 */
public final class AdHocAudioViewModel extends ViewModel {

    public final ApartmentService statusService;
    public final UserSettingsService userSettingsService;
    public final ScenarioRepository scenarioService;
    public final ApartmentRepository apartmentService;
    public final ZoneRepository zoneService;

    public AudioScenarioType selectedScenarioData;

    /**
     * Starts empty, so selectedScenario returns null until this id and the selected data's
     * scenario id agree.
     */
    public String scenarioId = "";

    @Inject
    public AdHocAudioViewModel(
        ScenarioRepository scenarioService, ApartmentService statusService,
        UserSettingsService userSettingsService, ApartmentRepository apartmentService,
        ZoneRepository zoneService
    ) {
        super();
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");
        Intrinsics.checkNotNullParameter(statusService, "statusService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(apartmentService, "apartmentService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");

        this.scenarioService = scenarioService;

        this.statusService = statusService;
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
        this.zoneService = zoneService;
    }

    public final Observable<Resource<Boolean>> executeScenario(DsApplicationScenario scenario) {
        // An empty id takes the default-scenario route. Any other id, such as one from a selected
        // scenario, goes to invokeScenario.
        if (scenario.getId().length() == 0) {
            return scenarioService.invokeDefaultScenario(scenario);
        }
        return scenarioService.invokeScenario(scenario);
    }

    /** Returns the selected scenario data only while it still belongs to the current scenario id. */
    public final AudioScenarioType selectedScenario() {
        final String currentId = scenarioId;
        AudioScenarioType data = selectedScenarioData;
        DsApplicationScenario scenario;
        // If the data or its scenario is null, the compared id is null, and areEqual with a
        // non-null scenarioId gives false, so the result is null. For example, scenarioId "a" with
        // data id "a" returns the data, while data id "b" returns null.
        return (Intrinsics.areEqual(currentId, data != null && (scenario = data.scenario) != null
                ? scenario.getId() : null) != false) ? selectedScenarioData : null;
    }

    public final DsApplicationScenario scenarioForMedia(DsActionId.Media media) {
        AudioScenarioType scenarioData = selectedScenario();

        if (scenarioData != null) {
            // selectedScenario has already confirmed the data and its scenario are non-null, so
            // these dereferences follow that check.
            DsApplicationScenario invokableScenario = scenarioData.scenario.getInvokableScenario();
            // Writes the media action's API value onto the invokable scenario before it is handed
            // back for execution.
            invokableScenario.setActionId(media.toApi());
            return invokableScenario;
        }
        return null;
    }
}
