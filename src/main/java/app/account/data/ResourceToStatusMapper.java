/*
 * Turns a Resource holding a raw ResponseApartmentStatus into one holding a DsApartmentStatus via
 * DsApartmentStatus.Companion.fromApi; getApartmentStatus applies it after the remote request.
 * Loading becomes a fresh Loading and Error a new Error with the same exception, while any other
 * subtype throws NoWhenBranchMatchedException.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import app.repository.Resource;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

public final class ResourceToStatusMapper<T, R> implements Function<Resource, Resource> {
    public static final ResourceToStatusMapper instance = new ResourceToStatusMapper<>();

    @Override
public final Resource apply(final Resource resource) {
        Resource result;
        if (resource instanceof Resource.Loading) {
            result = new Resource.Loading<>();
        } else if (resource instanceof Resource.Success) {
            DsApartmentStatus.Companion fromApi = DsApartmentStatus.Companion;
            Object data = ((Resource.Success) resource).data;
            // A Success with null data throws NullPointerException here, and data that is not a
            // ResponseApartmentStatus fails the cast below.
            Objects.requireNonNull(data);
            DsApartmentStatus status = fromApi.fromApi((ResponseApartmentStatus) data);
            result = new Resource.Success<>(status);
        } else if (resource instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) resource).exception;
            result = new Resource.Error(exception);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
