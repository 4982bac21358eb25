/*
 * Builds a new DetailedTemperatureMeasurementsViewModel on every get call from four injected
 * providers, for use by a dependency-injection graph. Each call asks each provider once, so
 * whether repositories and preferences are shared between view models depends on how those
 * providers are scoped.
 */
package app.cockpit.energy;

import app.account.data.MeasurementsRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.data.realm.ScopedPreferences;

import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedTemperatureMeasurementsViewModel;

import javax.inject.Provider;

public final class DetailedTemperatureMeasurementsViewModelFactory implements Provider {
    public final Provider<MeasurementsRepository> controllerProvider;
    public final Provider<ZoneRepository> temperatureProvider;
    public final Provider<UserSettingsService> zoneProvider;
    public final Provider<ScopedPreferences> settingsProvider;

    /**
     * Arguments are stored by position: the first provider supplies the measurements repository,
     * the second the zone repository, the third the user settings, the fourth the scoped
     * preferences.
     */
    public DetailedTemperatureMeasurementsViewModelFactory(
            Provider<MeasurementsRepository> provider,
            Provider<ZoneRepository> provider2,
            Provider<UserSettingsService> provider3,
            Provider<ScopedPreferences> provider4) {
        this.controllerProvider = provider;
        this.temperatureProvider = provider2;
        this.zoneProvider = provider3;
        this.settingsProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        MeasurementsRepository measurementsRepository = this.controllerProvider.get();
        ZoneRepository zoneRepository = this.temperatureProvider.get();
        UserSettingsService scenarioSettingsManager = this.zoneProvider.get();
        ScopedPreferences scopedPreferences = this.settingsProvider.get();
        return new DetailedTemperatureMeasurementsViewModel(
                measurementsRepository,
                zoneRepository,
                scenarioSettingsManager,
                scopedPreferences);
    }
}
