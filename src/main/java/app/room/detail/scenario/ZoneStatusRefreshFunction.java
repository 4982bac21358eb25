package app.room.detail.scenario;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * On Success with a status present, saves status and emits that save's Success instead. Without a
 * status, and for Loading or Error, the incoming resource is passed on unchanged.
 */
public final class ZoneStatusRefreshFunction<T, R> implements io.reactivex.functions.Function {
    public final DsZoneStatus status;
    public final RoomDetailScenarioViewModel model;

    public ZoneStatusRefreshFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel,
                              DsZoneStatus dsZoneStatus) {
        this.model = roomDetailScenarioViewModel;
        this.status = dsZoneStatus;
    }

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "t");
        if (resource instanceof Resource.Success) {
            DsZoneStatus dsZoneStatus = this.status;
            if (dsZoneStatus != null) {
                return this.model.statusDataSource.saveObject(dsZoneStatus).map(MapToSuccessFunction.INSTANCE);
            }
        }
        return Observable.just(resource);
    }
}
