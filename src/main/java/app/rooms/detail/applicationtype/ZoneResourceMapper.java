/*
 * Maps a zone lookup result to a floor id result. On success it stores the zone on the shared view
 * model and emits the zone's floor id. FloorIdResourceMapper and FloorResourceMapper read the
 * stored zone later. Loading and error are passed on as new values.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneResourceMapper<T, R> implements Function<Resource<? extends DsZone>, Observable<?>> {

    public final RoomDetailViewModel viewModel;

    public ZoneResourceMapper(RoomDetailViewModel roomDetailViewModel) {
        this.viewModel = roomDetailViewModel;
    }

    @Override
    public final Observable<?> apply(Resource<? extends DsZone> resource) {
        Resource error;
        Intrinsics.checkNotNullParameter(resource, "resource");
        boolean z = resource instanceof Resource.Success;
        if (!z) {
            if (resource instanceof Resource.Loading) {
                return Observable.just(new Resource.Loading());
            }
            if (!(resource instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            error = new Resource.Error(((Resource.Error) resource).exception);
        } else {
            // The zone has to be stored before the floor steps run, because they emit
            // viewModel.zone rather than fetching it again.
            this.viewModel.zone = (DsZone) ((Resource.Success) resource).data;
            DsZone dsZone = this.viewModel.zone;
            // A success whose data is null throws here when its floor id is read.
            error = new Resource.Success(dsZone.getFloorId());
        }
        return Observable.just(error);
    }
}
