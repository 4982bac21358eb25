/*
 * RxJava function that wraps one Resource in an Observable emitting only that value.
 * TranslationRepository flat-maps with it after converting request errors to Resources.
 */
package app.account.data;

import app.repository.Resource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResourceToObservable<T, R> implements Function<Resource<T>, Observable<Resource<T>>> {
    public static final ResourceToObservable INSTANCE = new ResourceToObservable<>();

    @Override
    public Observable<Resource<T>> apply(Resource<T> resource) {
        return Observable.just(resource);
    }
}
