/*
 * Zone counterpart of ApartmentStatusRefresher. On a successful result with a zone status present,
 * it saves that status through the view model's status data source and maps the save's Unit output
 * to a success. Any other result, or a null zone status, is re-emitted unchanged.
 */
package app.dashboard;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneStatusRefresher<T, R> implements io.reactivex.functions.Function {
    public final DashboardViewModel viewModel;
    public final DsZoneStatus zoneStatus;

    public ZoneStatusRefresher(DashboardViewModel dashboardViewModel, DsZoneStatus dsZoneStatus) {
        this.viewModel = dashboardViewModel;
        this.zoneStatus = dsZoneStatus;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "t");
        if ((resource instanceof Resource.Success) && this.zoneStatus != null) {
            return this.viewModel.statusDataSource.saveObject(this.zoneStatus).map(UnitResultMapper.INSTANCE);
        }
        // The original resource is passed through, so errors and loading states reach subscribers
        // as they arrived and no save happens.
        return Observable.just(resource);
    }
}
