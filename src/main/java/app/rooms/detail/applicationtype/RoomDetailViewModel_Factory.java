/*
 * Supplies RoomDetailViewModel instances from four javax.inject providers. Each provider is
 * resolved only when get() runs, and each call builds a new view model.
 */
package app.rooms.detail.applicationtype;

import app.account.data.ApartmentRepository;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailViewModel;

import javax.inject.Provider;

public final class RoomDetailViewModel_Factory implements Provider {
    public final Provider<ApartmentRepository> deviceProvider;
    public final Provider<NotificationService> preferencesProvider;
    public final Provider<UserSettingsService> roomProvider;
    public final Provider<ZoneRepository> sceneProvider;

    /**
     * Returns a raw Object, as the raw Provider interface requires.
     */
    @Override
    public Object get() {
        // The arguments go in the same order as this factory's constructor parameters:
        // UserSettingsService, ApartmentRepository, ZoneRepository, NotificationService.
        return new RoomDetailViewModel(this.roomProvider.get(), this.deviceProvider.get(), this.sceneProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Parameters map by type, not by field name. For example, provider2 (ApartmentRepository)
     * lands in deviceProvider, which get() passes second.
     */
    public RoomDetailViewModel_Factory(Provider<UserSettingsService> provider, Provider<ApartmentRepository> provider2, Provider<ZoneRepository> provider3, Provider<NotificationService> provider4) {
        this.roomProvider = provider;
        this.deviceProvider = provider2;
        this.sceneProvider = provider3;
        this.preferencesProvider = provider4;
    }
}
