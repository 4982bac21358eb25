/*
 * Runs after an operation emits: on a success with a captured apartment status, it saves that
 * status and maps the save's Unit output to a success resource; otherwise it re-emits the incoming
 * resource unchanged as a single item.
 */
package app.dashboard;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ApartmentStatusRefresher<T, R> implements io.reactivex.functions.Function {
    public final DashboardViewModel viewModel;
    public final DsApartmentStatus apartmentStatus;

    public ApartmentStatusRefresher(DashboardViewModel dashboardViewModel, DsApartmentStatus dsApartmentStatus) {
        this.viewModel = dashboardViewModel;
        this.apartmentStatus = dsApartmentStatus;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "t");
        // Loading and error results, or a null status, skip the save, so nothing is stored until
        // the operation has succeeded.
        if ((resource instanceof Resource.Success) && this.apartmentStatus != null) {
            return this.viewModel.statusDataSource.saveObject(this.apartmentStatus).map(UnitSuccessMapper.INSTANCE);
        }
        return Observable.just(resource);
    }
}
