/*
 * Provider that builds a new RoomsViewModel on each get, taking one instance from each of its five
 * injected providers.
 */
package app.room.overview;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;

import javax.inject.Provider;

/**
 * Field names do not describe their types; for example, zoneUseCaseProvider holds the
 * ScenarioRepository and sceneRepositoryProvider the UserSettingsService.
 */
public final class RoomsViewModelFactory implements Provider {
    public final Provider<ApartmentRepository> apartmentRepositoryProvider;
    public final Provider<ApartmentService> apartmentUseCaseProvider;
    public final Provider<UserSettingsService> sceneRepositoryProvider;
    public final Provider<ZoneRepository> roomsUseCaseProvider;
    public final Provider<ScenarioRepository> zoneUseCaseProvider;

    @Override
    public final Object get() {
        // Arguments follow the constructor's parameter order of ZoneRepository, ApartmentService,
        // ApartmentRepository, ScenarioRepository and UserSettingsService. Reordering must be
        // checked against the field types, not the field names.
        return new RoomsViewModel(this.roomsUseCaseProvider.get(), this.apartmentUseCaseProvider.get(), this.apartmentRepositoryProvider.get(), zoneUseCaseProvider.get(), sceneRepositoryProvider.get());
    }

    /**
     * Providers are only stored here; each get calls them again, and what they return depends on
     * each binding's scope.
     */
    public RoomsViewModelFactory(Provider<ZoneRepository> provider, Provider<ApartmentService> provider2, Provider<ApartmentRepository> provider3, Provider<ScenarioRepository> provider4, Provider<UserSettingsService> provider5) {
        this.roomsUseCaseProvider = provider;
        this.apartmentUseCaseProvider = provider2;
        this.apartmentRepositoryProvider = provider3;
        this.zoneUseCaseProvider = provider4;
        this.sceneRepositoryProvider = provider5;
    }
}
