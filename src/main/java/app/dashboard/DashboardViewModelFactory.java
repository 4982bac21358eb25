/*
 * Injection provider that creates DashboardViewModel instances from nine upstream providers, one
 * per constructor dependency. The constructor only stores the providers, so nothing is resolved
 * until get is called. Each call to get asks every provider for a value in constructor order and
 * builds a fresh view model from the results.
 */
package app.dashboard;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.TranslationRepository;
import app.account.data.ZoneRepository;
import app.data.realm.ApartmentStatusCleaner;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;

import javax.inject.Provider;

/**
 * The raw Provider type is implemented, which is why get is declared to return Object and callers
 * must cast the result.
 */
public final class DashboardViewModelFactory implements Provider {

    /**
     * Each provider is typed to exactly one view model dependency; the ordinal names only record
     * its place in the constructor call.
     */
    public final Provider<ApartmentRepository> firstProvider;
    public final Provider<ScenarioRepository> secondProvider;
    public final Provider<ApartmentService> thirdProvider;
    public final Provider<ZoneRepository> fourthProvider;
    public final Provider<DeviceRepository> fifthProvider;
    public final Provider<UserSettingsService> sixthProvider;
    public final Provider<PendingStateStore> seventhProvider;
    public final Provider<ApartmentStatusCleaner> eighthProvider;
    public final Provider<TranslationRepository> ninthProvider;

    /**
     * Arguments are stored as given without null checks, so a null provider only fails when get is
     * called.
     */
    public DashboardViewModelFactory(Provider<ApartmentRepository> first, Provider<ScenarioRepository> second, Provider<ApartmentService> third, Provider<ZoneRepository> fourth, Provider<DeviceRepository> fifth, Provider<UserSettingsService> sixth, Provider<PendingStateStore> seven, Provider<ApartmentStatusCleaner> eight, Provider<TranslationRepository> ninth) {
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
        fifthProvider = fifth;
        sixthProvider = sixth;
        seventhProvider = seven;
        eighthProvider = eight;
        ninthProvider = ninth;
    }

    @Override
    public Object get() {
        // A new view model is built on every call. Whether two view models share a repository
        // depends on how each provider is scoped, not on this class.
        return new DashboardViewModel((ApartmentRepository) firstProvider.get(),
                (ScenarioRepository) secondProvider.get(),
                (ApartmentService) thirdProvider.get(),
                (ZoneRepository) fourthProvider.get(),
                (DeviceRepository) fifthProvider.get(),
                (UserSettingsService) sixthProvider.get(),
                (PendingStateStore) seventhProvider.get(),
                (ApartmentStatusCleaner) eighthProvider.get(),
                (TranslationRepository) ninthProvider.get());
    }
}
