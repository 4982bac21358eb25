/*
 * Flat-maps a Resource by its state: Loading is dropped as an empty Observable, Success passes its
 * data to the wrapped function, and Error is re-emitted as a new Resource.Error with the same
 * exception. Any other subtype throws NoWhenBranchMatchedException.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ResourceFlatMapper<T, R> implements Function<Resource, Observable> {
    /**
     * Must return an Observable, otherwise the cast in apply fails with ClassCastException.
     */
    public final Function1 mapper;

    @Override
public final Observable apply(Resource it) {
        Observable result;
        if (it instanceof Resource.Loading) {
            result = Observable.empty();
        } else if (it instanceof Resource.Success) {
            result = (Observable) mapper.invoke(((Resource.Success) it).data);
        } else if (it instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) it).exception;
            result = Observable.just(new Resource.Error(exception));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public ResourceFlatMapper(Function1 mapper) {
        this.mapper = mapper;
    }
}
