package app.repository;

import o0.b.c0.n;

import q0.x.c.k;

public final class ResourceToObservableMapper<T, R> implements n {
    public final ResourceLoader loader;

    @Override
    public Object d(Object o) {
        Resource it = (Resource) o;
        k.g(it, "it");
        o0.b.n observable;
        if (it instanceof Resource.Loading) {
            // Loading emits nothing, so downstream never sees a loading state.
            observable = o0.b.n.empty();
        } else if (it instanceof Resource.Success) {
            // Success data goes to errorHandler, whose observable replaces the item; Error is
            // re-emitted as one item.
            observable = (o0.b.n) this.loader.errorHandler.invoke(((Resource.Success) it).data);
        } else {
            if (!(it instanceof Resource.Error)) {
                throw new q0.h();
            }
            Throwable exception = ((Resource.Error) it).exception;
            observable = o0.b.n.just(new Resource.Error(exception));
        }
        return observable;
    }

    public ResourceToObservableMapper(ResourceLoader loader) {
        this.loader = loader;
    }
}
