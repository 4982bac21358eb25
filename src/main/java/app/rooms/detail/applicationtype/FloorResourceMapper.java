/*
 * Maps the result of a floor request to a zone result. A success discards the floor data and emits
 * the view model's stored zone; loading and error are passed on as new Loading and Error values.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailViewModel;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FloorResourceMapper<T, R> implements Function<Resource<?>, Observable<?>> {

    public final RoomDetailViewModel viewModel;

    public FloorResourceMapper(RoomDetailViewModel roomDetailViewModel) {
        this.viewModel = roomDetailViewModel;
    }

    @Override
    public final Observable<?> apply(Resource<?> resource) {
        Resource error;
        Intrinsics.checkNotNullParameter(resource, "resource");
        boolean z = resource instanceof Resource.Success;
        if (!z) {
            if (resource instanceof Resource.Error) {
                return Observable.just(new Resource.Error(((Resource.Error) resource).exception));
            }
            if (!(resource instanceof Resource.Loading)) {
                // Any other Resource subtype is treated as impossible and throws.
                throw new NoWhenBranchMatchedException();
            }
            error = new Resource.Loading();
        } else {
            // The floor payload is not used here; a success only leads to emitting the zone
            // already held on the view model.
            error = new Resource.Success(viewModel.zone);
        }
        return Observable.just(error);
    }
}
