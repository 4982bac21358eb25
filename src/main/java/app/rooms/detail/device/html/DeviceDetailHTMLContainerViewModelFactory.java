/*
 * Injection provider that builds a new DeviceDetailHTMLContainerViewModel on every get(). It takes
 * one DeviceRepository, one ZoneRepository and one UserSettingsService from its providers and
 * passes them to the constructor in that order.
 */
package app.rooms.detail.device.html;

import app.account.data.DeviceRepository;
import app.account.data.ZoneRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerViewModel;

import javax.inject.Provider;

public final class DeviceDetailHTMLContainerViewModelFactory implements Provider {
    /**
     * Each field's Provider type tells what it supplies: settingsProvider gives the
     * DeviceRepository, repositoryProvider the ZoneRepository, and resourceProvider the
     * UserSettingsService.
     */
    public final Provider<DeviceRepository> settingsProvider;
    public final Provider<ZoneRepository> repositoryProvider;
    public final Provider<UserSettingsService> resourceProvider;

    @Override
    public Object get() {
        DeviceRepository deviceRepository = this.settingsProvider.get();
        ZoneRepository zoneRepository = this.repositoryProvider.get();
        UserSettingsService scenarioSettingsManager = this.resourceProvider.get();
        return new DeviceDetailHTMLContainerViewModel(deviceRepository, zoneRepository, scenarioSettingsManager);
    }

    public DeviceDetailHTMLContainerViewModelFactory(Provider<DeviceRepository> settingsProvider, Provider<ZoneRepository> repositoryProvider, Provider<UserSettingsService> resourceProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
    }
}
