/*
 * Offers the device repository, the user settings service and a fixed list of the application
 * types that scenario creation supports.
 */
package ch.galterel.androidenduser.feature.createScenario;

import androidx.lifecycle.ViewModel;

import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ApplicationTypeSelectionViewModel extends ViewModel {

    public final DeviceRepository deviceService;
    public final UserSettingsService userSettingsService;

    /**
     * A static list shared by every instance, holding exactly two entries in this order: LIGHT,
     * then SHADING.
     */
    public static final List<DsApplicationType> supportedApplicationTypes = CollectionsKt.listOf(new DsApplicationType[]{
            DsApplicationType.LIGHT, DsApplicationType.SHADING});

    @Inject
    public ApplicationTypeSelectionViewModel(
            DeviceRepository deviceService,
            UserSettingsService userSettingsService) {
        super();
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        this.deviceService = deviceService;
        this.userSettingsService = userSettingsService;
    }
}
