/*
 * flatMap function that feeds the data of each Success to a mapper that returns an Observable. It
 * drops Loading items and re-emits an Error with the same exception.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Hands the data of a successful resource to the mapper; loading resources are skipped.
 */
public final class ResourceFlatMapper<T, R> implements Function {
    /**
     * Must return an Observable; anything else fails the cast in apply with ClassCastException.
     */
    public final Function1 mapper;

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Observable result;
        if (resource instanceof Resource.Loading) {
            // Loading yields an empty observable, so downstream sees no item for it.
            result = Observable.empty();
        } else if (resource instanceof Resource.Success) {
            result = (Observable) mapper.invoke(((Resource.Success) resource).data);
        } else {
            if (!(resource instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = ((Resource.Error) resource).exception;
            result = Observable.just(new Resource.Error(exception));
        }
        return result;
    }

    public ResourceFlatMapper(Function1 mapper) {
        this.mapper = mapper;
    }
}
