package app.device.scenario;

/**
 * Shared stateless instance for streams whose errors are dropped.
 */
public final class NoOpErrorConsumer<T> implements o0.b.c0.f {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public void a(Object error) {
        // errors are ignored
    }
}
