/*
 * Builds a TemperatureViewModel on demand: each call to get pulls one value from every one of the
 * five injected providers and passes them in a fixed order to the view model constructor,
 * returning a new view model each time. Whether the dependencies themselves are shared or fresh
 * depends on the providers supplied.
 */
package app.scenes.temperature;

import app.account.data.ApartmentService;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.account.data.ZoneStateRepository;
import app.data.realm.ApartmentStatusCleaner;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;

import javax.inject.Provider;

/**
 * This is the provider that creates the temperature view model {@link TemperatureViewModel} from its injected dependencies.
 */
public final class TemperatureViewModelFactory implements Provider {

    /**
     * Each field's type argument, not its name, tells which dependency it supplies; this one
     * supplies the ApartmentService.
     */
    public final Provider<ApartmentService> repositoryProvider;

    public final Provider<ApartmentStatusCleaner> zoneUseCaseProvider;


    public final Provider<UserSettingsService> statusProvider;

    public final Provider<ZoneStateRepository> applicationProvider;

    public final Provider<ZoneRepository> settingsProvider;

    @Override
    public Object get() {
        final ApartmentService statusRepository = this.repositoryProvider.get();
        final ApartmentStatusCleaner statusCleaner = this.zoneUseCaseProvider.get();
        final UserSettingsService userSettingsService = this.statusProvider.get();
        final ZoneStateRepository zoneStateRepository = this.applicationProvider.get();
        final ZoneRepository zoneRepository = this.settingsProvider.get();
        // Constructor order is ApartmentService, ApartmentStatusCleaner, UserSettingsService,
        // ZoneStateRepository, ZoneRepository; the raw Provider interface makes get return Object.
        return (Object) (new TemperatureViewModel(statusRepository, statusCleaner, userSettingsService, zoneStateRepository, zoneRepository));
    }

    /**
     * Providers are stored as given and not called until get runs.
     */
    public TemperatureViewModelFactory(final Provider<ApartmentService> repositoryProvider,
                                       final Provider<ApartmentStatusCleaner> zoneUseCaseProvider,
                                       final Provider<UserSettingsService> statusProvider,
                                       final Provider<ZoneStateRepository> applicationProvider,
                                       final Provider<ZoneRepository> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.zoneUseCaseProvider = zoneUseCaseProvider;
        this.statusProvider = statusProvider;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }
}
