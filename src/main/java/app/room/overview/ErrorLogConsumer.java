/*
 * Shared stateless Rx consumer that casts its argument to Throwable and takes no further action.
 */
package app.room.overview;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public final void accept(Object obj) {
        // The error is ignored.
        Throwable throwable = (Throwable) obj;
    }
}
