/*
 * Wires two javax.inject providers into the view model constructor and resolves them only when
 * get() runs.
 */
package app.rooms.detail.buttons;

import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.RoomDetailButtonContainerViewModel;

import javax.inject.Provider;

/**
 * Builds a new RoomDetailButtonContainerViewModel per get(). It passes UserSettingsService,
 * then DeviceRepository, matching the constructor order.
 */
public final class RoomDetailButtonContainerViewModel_Factory implements Provider {
    public final Provider<UserSettingsService> roomProvider;
    public final Provider<DeviceRepository> buttonStateProvider;

    @Override
    public Object get() {
        return new RoomDetailButtonContainerViewModel(this.roomProvider.get(), this.buttonStateProvider.get());
    }

    /**
     * The two providers have different type parameters, so passing them in swapped order fails to
     * compile instead of miswiring.
     */
    public RoomDetailButtonContainerViewModel_Factory(Provider<UserSettingsService> provider, Provider<DeviceRepository> provider2) {
        this.roomProvider = provider;
        this.buttonStateProvider = provider2;
    }
}
