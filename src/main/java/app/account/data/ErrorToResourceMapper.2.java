/*
 * Turns an error thrown in a stream into a single Resource.Error emission, so getApartmentStatus
 * continues through onErrorResumeNext instead of terminating.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorToResourceMapper<T, R> implements Function<Throwable, Observable> {
    public static final ErrorToResourceMapper instance = new ErrorToResourceMapper<>();

    @Override
public final Observable apply(final Throwable error) {
        return Observable.just(new Resource.Error(error));
    }
}
