/*
 * Stateless, shared error callback that drops every throwable it receives, so subscriptions using
 * it report nothing.
 */
package app.device.scenario;

public final class NoOpErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public void accept(Object error) {
        // errors are ignored
    }
}
