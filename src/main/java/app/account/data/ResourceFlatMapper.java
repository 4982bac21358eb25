/*
 * Flat-map step over Resource values: Loading is dropped, Success data goes to the wrapped Kotlin
 * function, whose result must be an Observable, and Error is emitted again as a new Resource.Error
 * carrying the same exception.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ResourceFlatMapper<T, R> implements Function {
    public final Function1 mapper;

    public ResourceFlatMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object t) {
        Resource resource = (Resource) t;
        Observable observable;
        if (resource instanceof Resource.Loading) {
            // Observable.empty completes at once, so Loading never reaches downstream steps.
            observable = Observable.empty();
        } else if (resource instanceof Resource.Success) {
            // A mapper result that is not an Observable throws ClassCastException here.
            observable = (Observable) this.mapper.invoke(((Resource.Success) resource).data);
        } else {
            if (!(resource instanceof Resource.Error)) {
                // Any other Resource subtype fails the stream.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = ((Resource.Error) resource).exception;
            observable = Observable.just(new Resource.Error(exception));
        }
        return observable;
    }
}
