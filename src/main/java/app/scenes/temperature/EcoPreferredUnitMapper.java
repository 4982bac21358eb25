package app.scenes.temperature;

import app.repository.Resource;

/**
 * This class maps the result of saving the zone status to a successful resource.
 */
public final class EcoPreferredUnitMapper<T, R> implements o0.b.c0.n {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final EcoPreferredUnitMapper INSTANCE = new EcoPreferredUnitMapper<>();

    @Override
    public Object d(final Object obj) {
        // Whatever the save returns becomes the same success value.
        return new Resource.Success<>(q0.r.a);
    }
}
