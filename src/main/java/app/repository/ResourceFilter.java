/*
 * Last flatMap step of ResourceLoader. An Error item is re-emitted as a one-item Observable of a
 * new Resource.Error with the same exception, and any other item is replaced by the loader's
 * fallback stream.
 */
package app.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFilter<T, R> implements Function {
    public final ResourceLoader loader;

    @Override
    public Object apply(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        io.reactivex.Observable result;
        if (t instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) t).exception;
            io.reactivex.Observable observable = io.reactivex.Observable.just(new Resource.Error(exception));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(Resource\u2026ocalType>((t.exception)))");
            result = observable;
        } else {
            // Every non-error item switches to the same fallback Observable, whose items do not
            // depend on t.
            result = this.loader.fallback;
        }

        return result;
    }

    public ResourceFilter(ResourceLoader loader) {
        this.loader = loader;
    }
}
