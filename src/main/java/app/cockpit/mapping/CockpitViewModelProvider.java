/*
 * Provider that builds a new CockpitViewModel on each get call, pulling one dependency from each
 * of eight injected providers and passing them in constructor order. Nothing is cached, so every
 * call yields a separate view model with whatever instances those providers return at that moment.
 */
package app.cockpit.mapping;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.MeasurementsRepository;
import app.account.data.NotificationService;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.UserDefinedStateService;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;

import javax.inject.Provider;

public final class CockpitViewModelProvider implements Provider {
    /**
     * Field names do not follow the types they hold; for example, weatherProvider supplies an
     * ApartmentRepository and alarmProvider a PendingStateStore, so match by type when editing.
     */
    public final Provider<ApartmentService> apartmentProvider;
    public final Provider<UserSettingsService> dsUserProvider;
    public final Provider<ScenarioRepository> sceneProvider;
    public final Provider<UserDefinedStateService> meterProvider;
    public final Provider<PendingStateStore> alarmProvider;
    public final Provider<ApartmentRepository> weatherProvider;
    public final Provider<MeasurementsRepository> energyProvider;
    public final Provider<NotificationService> settingsProvider;

    @Override
    public Object get() {
        // The argument order must match the CockpitViewModel constructor: apartment service, user
        // settings, scenarios, user-defined states, pending states, apartment repository,
        // measurements, notifications.
        return new CockpitViewModel(
                apartmentProvider.get(),
                dsUserProvider.get(),
                sceneProvider.get(),
                meterProvider.get(),
                alarmProvider.get(),
                weatherProvider.get(),
                energyProvider.get(),
                settingsProvider.get());
    }

    public CockpitViewModelProvider(Provider<ApartmentService> apartmentProvider,
            Provider<UserSettingsService> dsUserProvider, Provider<ScenarioRepository> sceneProvider,
            Provider<UserDefinedStateService> meterProvider, Provider<PendingStateStore> alarmProvider,
            Provider<ApartmentRepository> weatherProvider, Provider<MeasurementsRepository> energyProvider,
            Provider<NotificationService> settingsProvider) {
        this.apartmentProvider = apartmentProvider;
        this.dsUserProvider = dsUserProvider;
        this.sceneProvider = sceneProvider;
        this.meterProvider = meterProvider;
        this.alarmProvider = alarmProvider;
        this.weatherProvider = weatherProvider;
        this.energyProvider = energyProvider;
        this.settingsProvider = settingsProvider;
    }
}
