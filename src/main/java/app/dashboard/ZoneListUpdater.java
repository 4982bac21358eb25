package app.dashboard;

import app.account.data.ApartmentService;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;

import java.util.List;
import java.util.Objects;

import q0.x.b.l;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Applies a new zone list, then reloads the apartment state for the current session.
 */
public final class ZoneListUpdater extends m implements l {
    public final DashboardViewModel viewModel;

    public ZoneListUpdater(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // q0.x.b.l
    public Object invoke(Object o) {
        List list = (List) o;
        k.g(list, "zones");
        // Zones are applied before the state load starts, so the load follows the new zone list.
        DashboardViewModel.applyZones(this.viewModel, list);
        DashboardViewModel dashboardViewModel = this.viewModel;
        ApartmentService apartmentService = dashboardViewModel.statusService;
        // Throws NullPointerException when the settings service is null, even though the value is
        // not used.
        Objects.requireNonNull(dashboardViewModel.userSettingsService);
        SessionTokens instance = SessionTokens.instance;
        return apartmentService.loadApartmentState(SessionTokens.apartmentId);
    }
}
