/*
 * Applies a freshly loaded zone list to the view model, then starts loading the apartment state
 * for the session's apartment id and returns that load. An empty zone list is still applied before
 * the load starts.
 */
package app.dashboard;

import app.account.data.ApartmentService;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoneListUpdater extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public ZoneListUpdater(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // Function1
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "zones");
        DashboardViewModel.applyZones(this.viewModel, list);
        DashboardViewModel dashboardViewModel = this.viewModel;
        ApartmentService apartmentService = dashboardViewModel.statusService;
        Objects.requireNonNull(dashboardViewModel.userSettingsService);
        SessionTokens instance = SessionTokens.instance;
        // As in TranslationLoader, the apartment id is read from SessionTokens at call time, not
        // captured earlier.
        return apartmentService.loadApartmentState(SessionTokens.apartmentId);
    }
}
