/*
 * Converts each Resource of ResponseApartmentData into a Resource of DsApartment and keeps its
 * state. Success data goes through DsApartment.Companion.fromApi, while Loading and Error are
 * rebuilt under the new type.
 */
package app.account.data;

import app.repository.Resource;
import ch.galterel.androidenduser.model.api.ResponseApartmentData;
import ch.galterel.androidenduser.model.ds.DsApartment;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

/**
 * Maps a resource of apartment API data to a resource of the apartment model.
 */
public final class ApartmentResourceMapper<T, R> implements Function {
    public static final ApartmentResourceMapper INSTANCE = new ApartmentResourceMapper<>();

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Resource result;
        if (resource instanceof Resource.Success) {
            DsApartment.Companion companion = DsApartment.Companion;
            Object data = ((Resource.Success) resource).data;
            // A Success with null data throws NullPointerException; inside an RxJava map this
            // becomes onError.
            Objects.requireNonNull(data);
            DsApartment apartment = companion.fromApi((ResponseApartmentData) data);
            result = new Resource.Success<>(apartment);
        } else if (resource instanceof Resource.Loading) {
            result = new Resource.Loading<>();
        } else {
            if (!(resource instanceof Resource.Error)) {
                // A Resource subtype other than Success, Loading or Error throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = ((Resource.Error) resource).exception;
            // Only the exception is carried over into the new Error.
            result = new Resource.Error<>(exception);
        }
        return result;
    }
}
