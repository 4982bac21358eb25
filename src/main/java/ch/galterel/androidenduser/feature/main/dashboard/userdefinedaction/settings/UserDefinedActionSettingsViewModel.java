/*
 * Carries the scenario and user-settings services for the user-defined action settings screen on
 * top of BaseViewModel; it declares no state or methods of its own besides these two fields.
 */
package ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings;

import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.BaseViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class UserDefinedActionSettingsViewModel extends BaseViewModel {

    public final ScenarioRepository scenarioService;
    public final UserSettingsService userSettingsService;

    @Inject
    public UserDefinedActionSettingsViewModel(ScenarioRepository scenarioService, UserSettingsService userSettingsService) {
        // A null service fails here, before either field is assigned.
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        this.scenarioService = scenarioService;
        this.userSettingsService = userSettingsService;
    }
}
