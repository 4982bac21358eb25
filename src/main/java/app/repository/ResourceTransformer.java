/*
 * First map step of ResourceLoader. It applies the loader's mapper to Success data and rebuilds
 * Loading and Error with the same kind, so the data type can change while the state is kept.
 */
package app.repository;


import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceTransformer<T, R> implements Function {
    public final ResourceLoader loader;

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "resource");
        Resource result;
        if (resource instanceof Resource.Success) {
            // onErrorResumeNext sits upstream of this map, so an exception thrown by mapper is not
            // turned into an Error item and ends the stream with an error.
            Object mapped = this.loader.mapper.invoke(((Resource.Success) resource).data);
            result = new Resource.Success(mapped);
        } else if (resource instanceof Resource.Loading) {
            result = new Resource.Loading();
        } else {
            // Any other Resource subclass throws NoWhenBranchMatchedException, which also ends the
            // stream.
            if (!(resource instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }

            Throwable exception = ((Resource.Error) resource).exception;
            // A new Error with the same exception object is built instead of reusing the input.
            result = new Resource.Error(exception);
        }

        return result;
    }

    public ResourceTransformer(ResourceLoader loader) {
        this.loader = loader;
    }
}
