/*
 * View model for zone selection during scenario creation. It holds four repositories and a map of
 * floors keyed by string.
 */
package ch.galterel.androidenduser.feature.createScenario;

import androidx.lifecycle.ViewModel;

import app.account.data.ApartmentRepository;
import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.DsFloor;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneSelectionViewModel extends ViewModel {

    public final ZoneRepository zoneService;
    public final DeviceRepository deviceService;
    public final ApartmentRepository apartmentService;
    public final UserSettingsService userSettingsService;
    /**
     * Declared with a wildcard value type so a map of any DsFloor subtype can replace it.
     */
    public Map<String, ? extends DsFloor> zoneFloors;

    @Inject
    public ZoneSelectionViewModel(
            ZoneRepository zoneService,
            DeviceRepository deviceService,
            ApartmentRepository apartmentService,
            UserSettingsService userSettingsService) {
        super();
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(apartmentService, "apartmentService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        this.zoneService = zoneService;
        this.deviceService = deviceService;
        this.apartmentService = apartmentService;
        this.userSettingsService = userSettingsService;
        // Starts as an empty LinkedHashMap, so the map is non-null after construction and iterates
        // in insertion order.
        zoneFloors = new LinkedHashMap<>();
    }
}
