/*
 * Screen model for picking switches while creating a scenario; it adds nothing of its own and
 * passes the injected device, apartment, zone and user-settings repositories straight to
 * BaseSwitchViewModel.
 */
package ch.galterel.androidenduser.feature.createScenario.switchSelection;

import app.account.data.ApartmentRepository;
import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.createScenario.BaseSwitchViewModel;

import javax.inject.Inject;

public final class SwitchSelectionViewModel extends BaseSwitchViewModel {
    @Inject
    public SwitchSelectionViewModel(DeviceRepository deviceService,
                                    ApartmentRepository apartmentService,
                                    ZoneRepository zoneService,
                                    UserSettingsService userSettingsService) {
        super(deviceService, apartmentService, zoneService, userSettingsService);
    }
}
