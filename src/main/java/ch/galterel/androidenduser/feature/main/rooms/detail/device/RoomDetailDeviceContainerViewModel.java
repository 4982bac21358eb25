/*
 * A room-detail device container view model that adds nothing to ApplicationTypeViewModel except
 * an injectable constructor that forwards two services.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device;

import app.account.data.ApartmentRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeViewModel;

import javax.inject.Inject;

public final class RoomDetailDeviceContainerViewModel extends ApplicationTypeViewModel {

    @Inject
    public RoomDetailDeviceContainerViewModel(
            UserSettingsService userSettingsService,
            ApartmentRepository apartmentService) {
        // Both services go straight to the superclass constructor, the settings service first and
        // then the apartment repository.
        super(
                userSettingsService,
                apartmentService
        );
    }

}
