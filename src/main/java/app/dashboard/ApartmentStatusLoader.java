package app.dashboard;

import app.util.ProxyHelper;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.List;

import q0.t.g;
import q0.x.b.l;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Refreshes dashboard items from a new apartment status and returns the merged result as a
 * success.
 */
public final class ApartmentStatusLoader extends m implements l {
    public final DashboardViewModel viewModel;
    public final List zones;

    public ApartmentStatusLoader(DashboardViewModel dashboardViewModel, List list) {
        super(1);
        this.viewModel = dashboardViewModel;
        this.zones = list;
    }

    @Override // q0.x.b.l
    public Object invoke(Object o) {
        DsApartmentStatus dsApartmentStatus = (DsApartmentStatus) o;
        k.g(dsApartmentStatus, "dsApartmentStatus");
        DashboardViewModel dashboardViewModel = this.viewModel;
        g.S(dashboardViewModel.scenarios, VentilationScenarioPredicate.INSTANCE);
        // The ventilation unit scenario is added only when levelApplication is set.
        if (dashboardViewModel.levelApplication != null) {
            dashboardViewModel.scenarios.add(new ScenarioType.VentilationUnitScenario(dsApartmentStatus, DsApplicationType.VENTILATION_UNIT));
        }
        // Zones are applied before the apartment status. mergeItems then works on the state both
        // calls leave.
        DashboardViewModel.applyZones(this.viewModel, this.zones);
        DashboardViewModel.applyApartmentStatus(this.viewModel, dsApartmentStatus);
        return ProxyHelper.justSuccess(DashboardViewModel.mergeItems(this.viewModel), "Observable.just(Resource.success(data))");
    }
}
