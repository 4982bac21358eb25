/*
 * Creates a ShadesScenarioViewModel from five injected providers. The providers are stored when
 * the factory is built and resolved only inside get(). get() fetches one instance from each
 * provider and constructs a new view model with them.
 */
package app.shades.scenario.edit;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.ShadesScenarioViewModel;

import javax.inject.Provider;

public final class ShadesScenarioViewModelProvider implements Provider {
    public final Provider<ApartmentService> viewModelProvider;
    public final Provider<ScenarioRepository> scenarioProvider;
    public final Provider<UserSettingsService> stateProvider;
    public final Provider<ApartmentRepository> repositoryProvider;
    public final Provider<PendingStateStore> dispatcherProvider;

    /**
     * Nothing is created here; a null provider is noticed only when get() dereferences it.
     */
    public ShadesScenarioViewModelProvider(Provider<ApartmentService> viewModelProvider, Provider<ScenarioRepository> scenarioProvider, Provider<UserSettingsService> stateProvider, Provider<ApartmentRepository> repositoryProvider, Provider<PendingStateStore> dispatcherProvider) {
        this.viewModelProvider = viewModelProvider;
        this.scenarioProvider = scenarioProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call yields a distinct view model. Whether the services inside are shared depends on
     * how the providers are scoped.
     */
    @Override
    public Object get() {
        ApartmentService viewModelProvider = this.viewModelProvider.get();
        ScenarioRepository scenarioProvider = this.scenarioProvider.get();
        UserSettingsService stateProvider = this.stateProvider.get();
        ApartmentRepository repositoryProvider = this.repositoryProvider.get();
        PendingStateStore dispatcherProvider = this.dispatcherProvider.get();
        return new ShadesScenarioViewModel(viewModelProvider, scenarioProvider, stateProvider, repositoryProvider, dispatcherProvider);
    }
}
