package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns an error into an observable emitting an error resource.
 */
public final class ErrorWrapper<T, R> implements Function {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper<>();

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        // Used with onErrorResumeNext, so the stream completes normally after this one Error item.
        return Observable.just(new Resource.Error(error));
    }
}
