package app.repository;

import java.util.concurrent.Callable;

import o0.b.n;

import q0.x.b.l;

/**
 * Creates a function that converts data from the source to the wanted type.
 */
public final class ResourceLoader<V> implements Callable {
    public final n source;
    public final l mapper;
    public final l errorHandler;
    public final n fallback;

    @Override
    public Object call() {
        // Order matters: errors must become Resource.Error before map, or a source failure would
        // end the stream instead of emitting an item. Each call builds a new chain.
        n result =
                this.source.onErrorResumeNext(ErrorToObservableMapper.INSTANCE)
                        .map(new ResourceTransformer(this))
                        .flatMap(new ResourceToObservableMapper(this))
                        .flatMap(new ResourceFilter(this));
        return result;
    }

    public ResourceLoader(n source, l mapper, l errorHandler, n fallback) {
        this.source = source;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.fallback = fallback;
    }
}
