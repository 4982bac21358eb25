/*
 * Maps a floor id result, such as the one ZoneResourceMapper emits, to the next observable. A
 * non-empty floor id starts a floor request through the apartment service. A null or empty id
 * yields the view model's zone as a success. Loading and error are re-wrapped and emitted
 * directly.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailViewModel;

import app.repository.Resource;
import app.repository.SessionTokens;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FloorIdResourceMapper<T, R> implements Function<Resource<? extends String>, Observable<?>> {

    public final RoomDetailViewModel viewModel;

    public FloorIdResourceMapper(RoomDetailViewModel roomDetailViewModel) {
        this.viewModel = roomDetailViewModel;
    }

    @Override
    public final Observable<?> apply(Resource<? extends String> resource) {
        Resource error;
        Intrinsics.checkNotNullParameter(resource, "floorIdResource");
        boolean z = resource instanceof Resource.Success;
        if (!z) {
            boolean z2 = resource instanceof Resource.Loading;
            if (!z2) {
                if (resource instanceof Resource.Error) {
                    // Only the exception is carried over into the new Error.
                    return Observable.just(new Resource.Error(((Resource.Error) resource).exception));
                }
                // Reached only for a Resource subtype other than Success, Loading or Error.
                throw new NoWhenBranchMatchedException();
            }
            error = new Resource.Loading();
        } else {
            String str3 = (String) ((Resource.Success) resource).data;
            if (str3 == null) {
                // A null floor id yields the zone that ZoneResourceMapper stored on the view
                // model.
                return Observable.just(new Resource.Success(viewModel.zone));
            }
            if (((str3 != null ? str3.length() : 0) == 0 ? 1 : 0) == 0) {
                // The apartment id is read from SessionTokens when this runs, together with the
                // non-empty floor id.
                return this.viewModel.apartmentService.getFloor(SessionTokens.apartmentId, str3);
            }
            // without a floor id the zone itself is emitted
            error = new Resource.Success(viewModel.zone);
        }
        return Observable.just(error);
    }
}
