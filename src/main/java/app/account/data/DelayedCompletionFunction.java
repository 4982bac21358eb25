/*
 * Delays each item and the completion of the given Observable by 25 seconds on RxJava's
 * computation scheduler. Errors pass on at once, because delay is called without delayError.
 */
package app.account.data;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class DelayedCompletionFunction<T, R> implements Function {
    public static final DelayedCompletionFunction INSTANCE = new DelayedCompletionFunction<>();

    @Override
    public final Object apply(Object o) {
        Observable completedObservable = (Observable) o;
        return completedObservable.delay(25L, TimeUnit.SECONDS);
    }
}
