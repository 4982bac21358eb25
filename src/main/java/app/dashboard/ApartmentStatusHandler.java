/*
 * Callback that takes a loaded apartment status and applies it to the dashboard view model. It
 * then requests the zones for the current session's apartment id, and finally emits the view
 * model's merged item list wrapped as a successful resource.
 */
package app.dashboard;

import app.repository.SessionTokens;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStatusHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public ApartmentStatusHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public Object invoke(Object o) {
        DsApartmentStatus dsApartmentStatus2 = (DsApartmentStatus) o;
        Intrinsics.checkNotNullParameter(dsApartmentStatus2, "dsApartmentStatus");
        DashboardViewModel.applyApartmentStatus(this.viewModel, dsApartmentStatus2);
        // The value returned by getZones is not used here; only the merged list below is returned.
        this.viewModel.zoneService.getZones(SessionTokens.apartmentId);
        // The list is merged after the status has been applied above.
        return ProxyHelper.justSuccess(DashboardViewModel.mergeItems(this.viewModel), "Observable.just(Resource.success(data))");
    }
}
