/*
 * Builds an AdjustLightScenarioViewModel on demand for dependency injection. Each get() pulls one
 * instance from each of the four providers and passes them to the view model constructor in a
 * fixed order. Whether those instances are fresh or shared depends on the providers handed in.
 */
package app.scenario.light.edit;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioViewModel;

import javax.inject.Provider;

public final class AdjustLightScenarioViewModelFactory implements Provider<AdjustLightScenarioViewModel> {
    public final Provider<ApartmentService> deviceProvider;
    public final Provider<ApartmentRepository> dsProvider;
    public final Provider<UserSettingsService> sceneProvider;
    public final Provider<ScenarioRepository> settingsProvider;

    /**
     * Each provider is kept under the field that get() reads it from: settingsProvider holds the
     * ScenarioRepository provider, deviceProvider the ApartmentService, sceneProvider the
     * UserSettingsService and dsProvider the ApartmentRepository.
     */
    public AdjustLightScenarioViewModelFactory(Provider<ScenarioRepository> provider, Provider<ApartmentService> provider2, Provider<UserSettingsService> provider3, Provider<ApartmentRepository> provider4) {
        this.settingsProvider = provider;
        this.deviceProvider = provider2;
        this.sceneProvider = provider3;
        this.dsProvider = provider4;
    }

    @Override // javax.inject.Provider
    public AdjustLightScenarioViewModel get() {
        ScenarioRepository scenarioRepository = this.settingsProvider.get();
        ApartmentService apartmentStatusRepository = this.deviceProvider.get();
        UserSettingsService scenarioSettingsManager = this.sceneProvider.get();
        ApartmentRepository apartmentRepository = this.dsProvider.get();
        return new AdjustLightScenarioViewModel(scenarioRepository, apartmentStatusRepository, scenarioSettingsManager, apartmentRepository);
    }
}
