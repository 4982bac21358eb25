/*
 * Expands each Resource from ResourceTransformer into a stream for flatMap. Loading contributes no
 * items, Success data goes to the loader's errorHandler, which must return an Observable, and
 * Error is re-emitted as one new Resource.Error.
 */
package app.repository;


import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceToObservableMapper<T, R> implements Function {
    public final ResourceLoader loader;

    @Override
    public Object apply(Object o) {
        Resource it = (Resource) o;
        Intrinsics.checkNotNullParameter(it, "it");
        io.reactivex.Observable observable;
        if (it instanceof Resource.Loading) {
            // empty() completes without items, so a Loading state never reaches ResourceFilter.
            observable = io.reactivex.Observable.empty();
        } else if (it instanceof Resource.Success) {
            // The cast throws ClassCastException if errorHandler returns anything other than an
            // Observable.
            observable = (io.reactivex.Observable) this.loader.errorHandler.invoke(((Resource.Success) it).data);
        } else {
            if (!(it instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = ((Resource.Error) it).exception;
            observable = io.reactivex.Observable.just(new Resource.Error(exception));
        }
        return observable;
    }

    public ResourceToObservableMapper(ResourceLoader loader) {
        this.loader = loader;
    }
}
