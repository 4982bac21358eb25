package app.dashboard;

import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;

import q0.x.b.l;
import q0.x.c.k;
import q0.x.c.m;

public final class ApartmentVentilationHandler extends m implements l {
    public final DashboardViewModel viewModel;

    public ApartmentVentilationHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public Object invoke(Object o) {
        DsApartment dsApartment = (DsApartment) o;
        k.g(dsApartment, "apartment");
        // Stores the apartment's ventilation unit, replacing any earlier value, then continues
        // with the zone request for the current apartment.
        this.viewModel.levelApplication = dsApartment.getVentilationUnit();
        return this.viewModel.zoneService.getZones(SessionTokens.apartmentId);
    }
}
