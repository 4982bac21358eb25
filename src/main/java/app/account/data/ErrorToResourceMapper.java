/*
 * RxJava Function singleton for onErrorResumeNext that turns a Throwable into an Observable
 * emitting one Resource.Error wrapping it, then completing.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorToResourceMapper<T, R> implements Function {

    public static final ErrorToResourceMapper instance = new ErrorToResourceMapper<>();

    @Override
    public Object apply(Object t) {
        Throwable error = (Throwable) t;
        return Observable.just(new Resource.Error(error));
    }
}
