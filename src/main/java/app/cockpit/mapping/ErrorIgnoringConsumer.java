/*
 * Stateless no-op consumer; the single INSTANCE can be shared by any subscriber that discards
 * values.
 */
package app.cockpit.mapping;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    @Override
    public void accept(Object error) {
        // Errors are ignored.
    }
}
