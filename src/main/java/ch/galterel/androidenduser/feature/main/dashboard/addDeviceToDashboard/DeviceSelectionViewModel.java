/*
 * Holds injected device, zone and user-settings services plus mutable selection state: a fixed
 * order of application types, a type-to-devices map and the current search text. Nothing in the
 * class fills the map or reads the search text; callers outside it own those steps.
 */
package ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard;

import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectionViewModel extends ViewModel {

    public final DeviceRepository deviceService;
    public final UserSettingsService userSettingsService;
    public final ZoneRepository zoneService;
    /**
     * Order is LIGHT, AUDIO, VIDEO, JOKER; listOf gives a read-only list, so a different set of
     * types means assigning a new list.
     */
    public List<? extends DsApplicationType> applicationTypes = kotlin.collections.CollectionsKt.listOf(
            new DsApplicationType[]{DsApplicationType.LIGHT, DsApplicationType.AUDIO, DsApplicationType.VIDEO, DsApplicationType.JOKER});
    /**
     * LinkedHashMap keeps keys in first-insertion order, so iterating it follows the order in
     * which callers put types in; it starts empty.
     */
    public Map<DsApplicationType, List<DsDevice>> devicesByType = new LinkedHashMap<>();
    public String searchText = "";

    @Inject
    public DeviceSelectionViewModel(DeviceRepository deviceService, UserSettingsService userSettingsService,
                                     ZoneRepository zoneService) {
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        this.deviceService = deviceService;
        this.userSettingsService = userSettingsService;
        this.zoneService = zoneService;
    }
}
