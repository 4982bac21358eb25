package app.shades.scenario.edit;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentStatusRepository;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.ScenarioSettingsManager;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.ShadesScenarioViewModel;

import javax.inject.Provider;

/**
 * Returns a new ShadesScenarioViewModel on every get(). Every dependency is resolved at that call,
 * not when the provider is built.
 */
public final class ShadesScenarioViewModelProvider implements Provider {
    public final Provider<ApartmentStatusRepository> viewModelProvider;
    public final Provider<ScenarioRepository> scenarioProvider;
    public final Provider<ScenarioSettingsManager> stateProvider;
    public final Provider<ApartmentRepository> repositoryProvider;
    public final Provider<PendingStateStore> dispatcherProvider;

    public ShadesScenarioViewModelProvider(Provider<ApartmentStatusRepository> viewModelProvider, Provider<ScenarioRepository> scenarioProvider, Provider<ScenarioSettingsManager> stateProvider, Provider<ApartmentRepository> repositoryProvider, Provider<PendingStateStore> dispatcherProvider) {
        this.viewModelProvider = viewModelProvider;
        this.scenarioProvider = scenarioProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Arguments are passed by position. The field names do not describe their types, so keep each
     * provider aligned by type with the view model constructor.
     */
    @Override
    public Object get() {
        ApartmentStatusRepository viewModelProvider = this.viewModelProvider.get();
        ScenarioRepository scenarioProvider = this.scenarioProvider.get();
        ScenarioSettingsManager stateProvider = this.stateProvider.get();
        ApartmentRepository repositoryProvider = this.repositoryProvider.get();
        PendingStateStore dispatcherProvider = this.dispatcherProvider.get();
        return new ShadesScenarioViewModel(viewModelProvider, scenarioProvider, stateProvider, repositoryProvider, dispatcherProvider);
    }
}
