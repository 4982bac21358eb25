/*
 * Keeps, for a room's detail view, a list of six application types and a map from type to devices,
 * along with user-settings and apartment services. The class is public and open to subclassing,
 * and it declares no method that fills the map.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail;

import app.account.data.ApartmentRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class ApplicationTypeViewModel extends ViewModel {

    public final UserSettingsService userSettingsService;
    public final ApartmentRepository apartmentService;

    /**
     * Order is LIGHT, SHADING, AWNINGS, AUDIO, VIDEO, JOKER; the list is read-only, so changing it
     * means assigning a new one.
     */
    public List<? extends DsApplicationType> applicationTypes = kotlin.collections.CollectionsKt.listOf(new DsApplicationType[]{
            DsApplicationType.LIGHT, DsApplicationType.SHADING, DsApplicationType.AWNINGS,
            DsApplicationType.AUDIO, DsApplicationType.VIDEO, DsApplicationType.JOKER});
    public Map<DsApplicationType, List<DsDevice>> devicesByType = new LinkedHashMap<>();

    public ApplicationTypeViewModel(UserSettingsService userSettingsService, ApartmentRepository apartmentService) {
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(apartmentService, "apartmentService");
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
    }
}
