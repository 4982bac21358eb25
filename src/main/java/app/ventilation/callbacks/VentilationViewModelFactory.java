/*
 * Supplies VentilationViewModel instances for dependency injection from five providers: the
 * apartment status service, user settings, zones, apartments and scenarios. The constructor only
 * stores the providers. Each get call resolves all five providers anew and passes the results to
 * the view model in declaration order.
 */
package app.ventilation.callbacks;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;

import javax.inject.Provider;

public final class VentilationViewModelFactory implements Provider<VentilationViewModel> {
    /**
     * Despite its name, this provider yields an ApartmentService, and that service is the first
     * view model argument.
     */
    public final Provider<ApartmentService> statusRepositoryProvider;
    public final Provider<UserSettingsService> settingsManagerProvider;
    public final Provider<ZoneRepository> zoneRepositoryProvider;
    public final Provider<ApartmentRepository> apartmentRepositoryProvider;
    public final Provider<ScenarioRepository> scenarioRepositoryProvider;

    /**
     * No provider is resolved here, so dependencies are created only when get is called.
     */
    public VentilationViewModelFactory(
            Provider<ApartmentService> statusRepositoryProvider,
            Provider<UserSettingsService> settingsManagerProvider,
            Provider<ZoneRepository> zoneRepositoryProvider,
            Provider<ApartmentRepository> apartmentRepositoryProvider,
            Provider<ScenarioRepository> scenarioRepositoryProvider) {
        this.statusRepositoryProvider = statusRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.zoneRepositoryProvider = zoneRepositoryProvider;
        this.apartmentRepositoryProvider = apartmentRepositoryProvider;
        this.scenarioRepositoryProvider = scenarioRepositoryProvider;
    }

    @Override
    public VentilationViewModel get() {
        // Every call builds a new view model and nothing is cached. The argument order follows the
        // field order: status service, settings, zones, apartments, scenarios.
        return new VentilationViewModel(
                statusRepositoryProvider.get(),
                settingsManagerProvider.get(),
                zoneRepositoryProvider.get(),
                apartmentRepositoryProvider.get(),
                scenarioRepositoryProvider.get()
        );
    }

}
