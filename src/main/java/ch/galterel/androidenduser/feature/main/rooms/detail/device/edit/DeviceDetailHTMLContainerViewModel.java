/*
 * Exposes the injected device, zone and user settings services as public final fields for its
 * screen, with no logic of its own.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.edit;

import androidx.lifecycle.ViewModel;

import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import javax.inject.Inject;

public final class DeviceDetailHTMLContainerViewModel extends ViewModel {

    public final DeviceRepository deviceService;
    public final ZoneRepository zoneService;
    public final UserSettingsService userSettingsService;

    /**
     * Called by dependency injection, it stores each reference unchanged, and none is replaced
     * afterwards.
     */
    @Inject
    public DeviceDetailHTMLContainerViewModel(
            DeviceRepository deviceService,
            ZoneRepository zoneService,
            UserSettingsService userSettingsService) {
        this.deviceService = deviceService;
        this.zoneService = zoneService;
        this.userSettingsService = userSettingsService;
    }

}
