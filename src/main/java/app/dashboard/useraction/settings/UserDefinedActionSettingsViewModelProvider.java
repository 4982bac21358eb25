/*
 * A factory for the user-defined action settings view model. Each get() call pulls a
 * ScenarioRepository and a UserSettingsService from the injected providers and builds a new view
 * model from them.
 */
package app.dashboard.useraction.settings;

import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsViewModel;

import javax.inject.Provider;

public final class UserDefinedActionSettingsViewModelProvider implements Provider<UserDefinedActionSettingsViewModel> {
    public final Provider<UserSettingsService> repositoryProvider;
    /**
     * useCaseProvider supplies the ScenarioRepository and repositoryProvider the
     * UserSettingsService, matching the constructor's argument order.
     */
    public final Provider<ScenarioRepository> useCaseProvider;

    public UserDefinedActionSettingsViewModelProvider(Provider<ScenarioRepository> provider, Provider<UserSettingsService> provider2) {
        this.useCaseProvider = provider;
        this.repositoryProvider = provider2;
    }

    /**
     * Nothing is cached here, so every call returns a new view model; the providers decide whether
     * the two dependencies are shared.
     */
    public UserDefinedActionSettingsViewModel get() {
        return new UserDefinedActionSettingsViewModel((ScenarioRepository) this.useCaseProvider.get(), (UserSettingsService) this.repositoryProvider.get());
    }
}
