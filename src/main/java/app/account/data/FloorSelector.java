/*
 * flatMap function that picks one floor out of a loaded apartment. Each Resource of DsApartment
 * becomes a one-item observable, whose Success holds the floor with an id equal to floorId.
 * Loading and Error are carried over, and a missing floor becomes an Error.
 */
package app.account.data;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsFloor;
import network.error.DisplayType;
import network.error.ErrorException;
import network.error.ErrorType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an apartment resource to a resource of the floor with the given id.
 */
public final class FloorSelector<T, R> implements Function {
    /**
     * Fixed per instance, so getFloor builds a new selector for each call.
     */
    public final String floorId;

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Resource result;
        if (resource instanceof Resource.Loading) {
            result = new Resource.Loading<>();
        } else if (!(resource instanceof Resource.Error)) {
            if (!(resource instanceof Resource.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Linear scan that stops at the first matching floor; later floors with the same id
            // are ignored.
            DsFloor floor = null;
            for (DsFloor candidate : ((DsApartment) ((Resource.Success) resource).data).getFloors()) {
                // Intrinsics.areEqual is null-safe, so a null floorId matches a floor whose id is
                // null.
                if (Intrinsics.areEqual(candidate.getId(), floorId)) {
                    floor = candidate;
                    break;
                }
            }
            if (floor != null) {
                result = new Resource.Success<>(floor);
            } else {
                // A failed lookup is reported as APARTMENT_NOT_FOUND, with the
                // resource_not_found_error text shown as a popup, rather than as an empty stream.
                ErrorException exception = new ErrorException(ErrorType.APARTMENT_NOT_FOUND, null,
                        ch.galterel.androidenduser.R.string.resource_not_found_error, null, null,
                        DisplayType.POPUP, null, 90);
                result = new Resource.Error<>(exception);
            }
        } else {
            Throwable exception = ((Resource.Error) resource).exception;
            result = new Resource.Error<>(exception);
        }
        return Observable.just(result);
    }

    public FloorSelector(String floorId) {
        this.floorId = floorId;
    }
}
