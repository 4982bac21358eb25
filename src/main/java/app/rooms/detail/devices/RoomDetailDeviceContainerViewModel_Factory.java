package app.rooms.detail.devices;

import app.account.data.ApartmentRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.RoomDetailDeviceContainerViewModel;

import javax.inject.Provider;

/**
 * Produces a new RoomDetailDeviceContainerViewModel per get(). It passes UserSettingsService,
 * then ApartmentRepository, and any reordering of the constructor must be mirrored here.
 */
public final class RoomDetailDeviceContainerViewModel_Factory implements Provider {
    public final Provider<UserSettingsService> roomProvider;
    public final Provider<ApartmentRepository> deviceProvider;

    @Override
    public Object get() {
        return new RoomDetailDeviceContainerViewModel(this.roomProvider.get(), this.deviceProvider.get());
    }

    public RoomDetailDeviceContainerViewModel_Factory(Provider<UserSettingsService> provider, Provider<ApartmentRepository> provider2) {
        this.roomProvider = provider;
        this.deviceProvider = provider2;
    }
}
