/*
 * Holds the scenario and user-settings services for the user-defined action screen, injected at
 * construction, plus a list of user scenarios that starts empty.
 */
package ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction;

import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.model.ds.DsUserScenario;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserDefinedActionViewModel extends ViewModel {

    public final ScenarioRepository scenarioService;
    public final UserSettingsService userSettingsService;
    /**
     * The reference never changes, so any code holding this list sees later additions; refilling
     * means clearing and adding, not assigning.
     */
    public final List<DsUserScenario> userScenarios = new ArrayList<>();

    @Inject
    public UserDefinedActionViewModel(ScenarioRepository scenarioService, UserSettingsService userSettingsService) {
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        this.scenarioService = scenarioService;
        this.userSettingsService = userSettingsService;
    }
}
