/*
 * Callback that stores a loaded apartment's ventilation unit on the dashboard view model, then
 * continues the chain by returning the zone request for the session's apartment id.
 */
package app.dashboard;

import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApartmentVentilationHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public ApartmentVentilationHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public Object invoke(Object o) {
        DsApartment dsApartment = (DsApartment) o;
        Intrinsics.checkNotNullParameter(dsApartment, "apartment");
        // The unit is stored before the zone request is returned, so later steps in the chain can
        // read it from levelApplication.
        this.viewModel.levelApplication = dsApartment.getVentilationUnit();
        return this.viewModel.zoneService.getZones(SessionTokens.apartmentId);
    }
}
