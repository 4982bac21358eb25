/*
 * Rebuilds the dashboard view model's state from a freshly loaded apartment status. It refreshes
 * the ventilation scenario entry, applies the captured zone list and then the status, and returns
 * the merged items wrapped as a single success emission. The view model's scenarios list is shared
 * mutable state, and this function edits it in place.
 */
package app.dashboard;

import app.util.ProxyHelper;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStatusLoader extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;
    public final List zones;

    public ApartmentStatusLoader(DashboardViewModel dashboardViewModel, List list) {
        super(1);
        this.viewModel = dashboardViewModel;
        this.zones = list;
    }

    @Override // Function1
    public Object invoke(Object o) {
        DsApartmentStatus dsApartmentStatus = (DsApartmentStatus) o;
        Intrinsics.checkNotNullParameter(dsApartmentStatus, "dsApartmentStatus");
        DashboardViewModel dashboardViewModel = this.viewModel;
        // Any existing ventilation entry is removed first, so repeated status loads keep at most
        // one ventilation-unit scenario in the list instead of adding one per reload.
        kotlin.collections.CollectionsKt.removeAll(dashboardViewModel.scenarios, VentilationScenarioPredicate.INSTANCE);
        // The entry is re-added only when the view model has a levelApplication set; otherwise the
        // ventilation scenario disappears after this load.
        if (dashboardViewModel.levelApplication != null) {
            dashboardViewModel.scenarios.add(new ScenarioType.VentilationUnitScenario(dsApartmentStatus, DsApplicationType.VENTILATION_UNIT));
        }
        // The zones captured at construction are applied before the status, and mergeItems on the
        // next line reads the view model after both have been applied.
        DashboardViewModel.applyZones(this.viewModel, this.zones);
        DashboardViewModel.applyApartmentStatus(this.viewModel, dsApartmentStatus);
        return ProxyHelper.justSuccess(DashboardViewModel.mergeItems(this.viewModel), "Observable.just(Resource.success(data))");
    }
}
