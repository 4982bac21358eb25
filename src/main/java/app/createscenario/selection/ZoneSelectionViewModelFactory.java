/*
 * Supplies a new ZoneSelectionViewModel on each get call, built from four injected providers, each
 * asked for its instance at that moment. Provider is used raw, so get returns Object and the
 * caller must cast.
 */
package app.createscenario.selection;

import app.account.data.ApartmentRepository;
import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionViewModel;

import javax.inject.Provider;

public final class ZoneSelectionViewModelFactory implements Provider {
    public final Provider<ZoneRepository> zoneProvider;
    public final Provider<DeviceRepository> deviceProvider;
    public final Provider<ApartmentRepository> zoneRepositoryProvider;
    public final Provider<UserSettingsService> scenarioProvider;

    public ZoneSelectionViewModelFactory(Provider<ZoneRepository> zoneProvider, Provider<DeviceRepository> deviceProvider, Provider<ApartmentRepository> zoneRepositoryProvider, Provider<UserSettingsService> scenarioProvider) {
        this.zoneProvider = zoneProvider;
        this.deviceProvider = deviceProvider;
        this.zoneRepositoryProvider = zoneRepositoryProvider;
        this.scenarioProvider = scenarioProvider;
    }

    @Override
    public Object get() {
        // The constructor arguments go in the order zone, device, apartment, then user settings,
        // and must match ZoneSelectionViewModel's parameter order.
        return new ZoneSelectionViewModel(zoneProvider.get(), deviceProvider.get(), zoneRepositoryProvider.get(), scenarioProvider.get());
    }
}
