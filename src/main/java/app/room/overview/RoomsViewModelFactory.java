package app.room.overview;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentStatusRepository;
import app.account.data.ScenarioRepository;
import app.account.data.ScenarioSettingsManager;
import app.client.core.repository.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;

import javax.inject.Provider;

/**
 * Builds a new RoomsViewModel on every get(), taking each dependency from its provider at that
 * moment.
 */
public final class RoomsViewModelFactory implements Provider {
    public final Provider<ApartmentRepository> apartmentRepositoryProvider;
    public final Provider<ApartmentStatusRepository> apartmentUseCaseProvider;
    public final Provider<ScenarioSettingsManager> sceneRepositoryProvider;
    public final Provider<ZoneRepository> roomsUseCaseProvider;
    public final Provider<ScenarioRepository> zoneUseCaseProvider;

    @Override
    public final Object get() {
        // The argument order must match the RoomsViewModel constructor: zone, apartment status,
        // apartment, scenario repository, scenario settings manager.
        return new RoomsViewModel(this.roomsUseCaseProvider.get(), this.apartmentUseCaseProvider.get(), this.apartmentRepositoryProvider.get(), zoneUseCaseProvider.get(), sceneRepositoryProvider.get());
    }

    /**
     * Field names differ from the types they hold, so match providers by their declared type.
     */
    public RoomsViewModelFactory(Provider<ZoneRepository> provider, Provider<ApartmentStatusRepository> provider2, Provider<ApartmentRepository> provider3, Provider<ScenarioRepository> provider4, Provider<ScenarioSettingsManager> provider5) {
        this.roomsUseCaseProvider = provider;
        this.apartmentUseCaseProvider = provider2;
        this.apartmentRepositoryProvider = provider3;
        this.zoneUseCaseProvider = provider4;
        this.sceneRepositoryProvider = provider5;
    }
}
