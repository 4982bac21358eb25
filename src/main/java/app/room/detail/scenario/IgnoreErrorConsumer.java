/*
 * Offers one shared instance that takes a Throwable and returns without reporting or rethrowing
 * it.
 */
package app.room.detail.scenario;

public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    public IgnoreErrorConsumer() {
    }

    // Errors are deliberately dropped.
    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
    }
}
