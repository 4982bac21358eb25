/*
 * Backs a room's detail screen with four injected services (user settings, apartment, zone and
 * notifications) and a mutable zone field that the constructor leaves unset.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail;

import app.account.data.ApartmentRepository;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.DsZone;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RoomDetailViewModel extends ViewModel {

    /**
     * Not final and not set by the constructor, so it is null until a caller assigns the zone;
     * readers must handle that state.
     */
    public DsZone zone;
    public final UserSettingsService userSettingsService;
    public final ApartmentRepository apartmentService;
    public final ZoneRepository zoneService;
    public final NotificationService notificationService;

    @Inject
    public RoomDetailViewModel(UserSettingsService userSettingsService, ApartmentRepository apartmentService,
                               ZoneRepository zoneService, NotificationService notificationService) {
        // Each service is checked in turn; a null one stops construction before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(apartmentService, "apartmentService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
        this.zoneService = zoneService;
        this.notificationService = notificationService;
    }
}
