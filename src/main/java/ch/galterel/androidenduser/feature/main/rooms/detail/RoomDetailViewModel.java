package ch.galterel.androidenduser.feature.main.rooms.detail;

import app.account.data.ApartmentRepository;
import app.client.core.repository.data.NotificationService;
import app.account.data.ScenarioSettingsManager;
import app.client.core.repository.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.DsZone;

import javax.inject.Inject;

import l0.o.v;

import q0.x.c.k;

/**
 * Room detail screen state: the selected zone plus the settings, apartment, zone and notification
 * services.
 */
public final class RoomDetailViewModel extends v {

    /**
     * Not set by the constructor, so it stays null until a caller assigns the zone; read it only
     * after that.
     */
    public DsZone zone;
    public final ScenarioSettingsManager userSettingsService;
    public final ApartmentRepository apartmentService;
    public final ZoneRepository zoneService;
    public final NotificationService notificationService;

    @Inject
    public RoomDetailViewModel(ScenarioSettingsManager userSettingsService, ApartmentRepository apartmentService,
                               ZoneRepository zoneService, NotificationService notificationService) {
        k.g(userSettingsService, "userSettingsService");
        k.g(apartmentService, "apartmentService");
        k.g(zoneService, "zoneService");
        k.g(notificationService, "notificationService");
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
        this.zoneService = zoneService;
        this.notificationService = notificationService;
    }
}
