/*
 * Each call builds a new pipeline over the source. Errors become Resource.Error items, Success
 * data is mapped, each result is expanded by errorHandler into a stream, and non-error results
 * finally switch to fallback.
 */
package app.repository;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Creates a function that converts data from the source to the wanted type.
 */
public final class ResourceLoader<V> implements Callable {
    public final Observable source;
    public final Function1 mapper;
    public final Function1 errorHandler;
    public final Observable fallback;

    @Override
    public Object call() {
        // onErrorResumeNext must come first so a source failure reaches the later steps as an
        // Error item. The source must emit Resource values, because ResourceTransformer casts each
        // item.
        Observable result =
                this.source.onErrorResumeNext(ErrorToObservableMapper.INSTANCE)
                        .map(new ResourceTransformer(this))
                        .flatMap(new ResourceToObservableMapper(this))
                        .flatMap(new ResourceFilter(this));
        return result;
    }

    public ResourceLoader(Observable source, Function1 mapper, Function1 errorHandler, Observable fallback) {
        this.source = source;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.fallback = fallback;
    }
}
