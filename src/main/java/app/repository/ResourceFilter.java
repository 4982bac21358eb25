package app.repository;

import o0.b.c0.n;

import q0.x.c.k;

public final class ResourceFilter<T, R> implements n {
    public final ResourceLoader loader;

    @Override
    public Object d(Object t) {
        k.g(t, "t");
        o0.b.n result;
        // Errors pass on as a single item. Every other item is replaced by the loader's fallback
        // observable, so its value is dropped.
        if (t instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) t).exception;
            o0.b.n observable = o0.b.n.just(new Resource.Error(exception));
            k.f(observable, "Observable.just(Resource\u2026ocalType>((t.exception)))");
            result = observable;
        } else {
            result = this.loader.fallback;
        }

        return result;
    }

    public ResourceFilter(ResourceLoader loader) {
        this.loader = loader;
    }
}
