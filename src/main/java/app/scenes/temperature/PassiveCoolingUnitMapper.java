package app.scenes.temperature;

import app.repository.Resource;

/**
 * This class maps the result of saving the zone status to a successful resource.
 */
public final class PassiveCoolingUnitMapper<T, R> implements o0.b.c0.n {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final PassiveCoolingUnitMapper INSTANCE = new PassiveCoolingUnitMapper<>();

    @Override
    public Object d(final Object it) {
        // Whatever the save returns becomes the same success value.
        return new Resource.Success<>(q0.r.a);
    }
}
