package app.room.detail.scenario;

import app.repository.Resource;

import q0.r;
import q0.x.c.k;

/**
 * Wraps each emitted value in a Resource.Success. Has no state and is shared as INSTANCE.
 */
public final class MapToSuccessFunction<T, R> implements o0.b.c0.n {
    public static final MapToSuccessFunction INSTANCE = new MapToSuccessFunction<>();

    public MapToSuccessFunction() {
    }

    @Override
    public Object d(Object o) {
        k.g((r) o, "it");
        r unit = r.a;
        return new Resource.Success<>(unit);
    }
}
