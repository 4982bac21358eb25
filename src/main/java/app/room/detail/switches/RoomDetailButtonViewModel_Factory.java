/*
 * Builds a RoomDetailButtonViewModel from five javax.inject providers. The constructor only stores
 * the providers, and nothing is resolved until get() runs. get() asks each provider once and
 * passes the results by position, so every call yields a new view model. Whether its dependencies
 * are shared depends on how each provider was bound.
 */
package app.room.detail.switches;

import app.account.data.ApartmentService;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonViewModel;

import javax.inject.Provider;

public final class RoomDetailButtonViewModel_Factory implements Provider {
    public final Provider<ApartmentService> buttonStateProvider;
    public final Provider<UserSettingsService> roomProvider;
    public final Provider<ScenarioRepository> actionProvider;
    public final Provider<PendingStateStore> sceneProvider;
    public final Provider<ZoneRepository> preferencesProvider;

    /**
     * Returns Object because the class implements the raw Provider type, so callers must cast.
     */
    @Override
    public Object get() {
        // The argument order must match the constructor: ApartmentService,
        // UserSettingsService, ScenarioRepository, PendingStateStore, ZoneRepository.
        return new RoomDetailButtonViewModel(this.buttonStateProvider.get(), this.roomProvider.get(), this.actionProvider.get(), this.sceneProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Each parameter goes to the field with the same type parameter. For example, provider4
     * (PendingStateStore) is stored in sceneProvider, which get() passes fourth.
     */
    public RoomDetailButtonViewModel_Factory(Provider<ApartmentService> provider, Provider<UserSettingsService> provider2, Provider<ScenarioRepository> provider3, Provider<PendingStateStore> provider4, Provider<ZoneRepository> provider5) {
        this.buttonStateProvider = provider;
        this.roomProvider = provider2;
        this.actionProvider = provider3;
        this.sceneProvider = provider4;
        this.preferencesProvider = provider5;
    }
}
