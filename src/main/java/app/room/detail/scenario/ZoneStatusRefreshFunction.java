package app.room.detail.scenario;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import o0.b.n;
import q0.x.c.k;

/**
 * On Success with a status present, saves $status and emits that save's Success instead. Without a
 * status, and for Loading or Error, the incoming resource is passed on unchanged.
 */
public final class ZoneStatusRefreshFunction<T, R> implements o0.b.c0.n {
    public final DsZoneStatus $status;
    public final RoomDetailScenarioViewModel model;

    public ZoneStatusRefreshFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel,
                              DsZoneStatus dsZoneStatus) {
        this.model = roomDetailScenarioViewModel;
        this.$status = dsZoneStatus;
    }

    @Override
    public Object d(Object o) {
        Resource resource = (Resource) o;
        k.g(resource, "t");
        if (resource instanceof Resource.Success) {
            DsZoneStatus dsZoneStatus = this.$status;
            if (dsZoneStatus != null) {
                return this.model.statusDataSource.saveZoneStatus(dsZoneStatus).map(MapToSuccessFunction.INSTANCE);
            }
        }
        n just = n.just(resource);
        return just;
    }
}
