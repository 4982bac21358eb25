package app.dashboard;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import o0.b.n;
import q0.x.c.k;

/**
 * After a successful action, writes the apartment status back through statusDataSource.
 */
public final class ApartmentStatusRefresher<T, R> implements o0.b.c0.n {
    public final DashboardViewModel viewModel;
    public final DsApartmentStatus apartmentStatus;

    public ApartmentStatusRefresher(DashboardViewModel dashboardViewModel, DsApartmentStatus dsApartmentStatus) {
        this.viewModel = dashboardViewModel;
        this.apartmentStatus = dsApartmentStatus;
    }

    @Override // o0.b.c0.n
    public Object d(Object o) {
        Resource resource = (Resource) o;
        k.g(resource, "t");
        // Loading and error results, or a missing status, are passed on unchanged without an
        // update.
        if ((resource instanceof Resource.Success) && this.apartmentStatus != null) {
            return this.viewModel.statusDataSource.updateApartmentStatus(this.apartmentStatus).map(UnitSuccessMapper.INSTANCE);
        }
        return n.just(resource);
    }
}
