/*
 * Holds the three services the device-selection tab needs, injected through the constructor and
 * exposed as public final fields for callers to read directly; it keeps no other state.
 */
package ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard;

import app.account.data.ApartmentService;
import app.account.data.PendingStateStore;
import app.account.data.UserSettingsService;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectionTabViewModel extends ViewModel {

    public final ApartmentService statusService;
    public final UserSettingsService userSettingsService;
    public final PendingStateStore pendingStateService;

    @Inject
    public DeviceSelectionTabViewModel(ApartmentService statusService,
                                       UserSettingsService userSettingsService, PendingStateStore pendingStateService) {
        // All three arguments are checked before any field is set, so a null service makes
        // construction fail instead of leaving a partly filled instance.
        Intrinsics.checkNotNullParameter(statusService, "statusService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(pendingStateService, "pendingStateService");
        this.statusService = statusService;
        this.userSettingsService = userSettingsService;
        this.pendingStateService = pendingStateService;
    }
}
