package app.scenes.temperature;


import kotlin.Unit;
import app.repository.Resource;

/**
 * This class maps the result of saving the zone status to a successful resource.
 */
public final class EcoPreferredUnitMapper<T, R> implements io.reactivex.functions.Function {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final EcoPreferredUnitMapper INSTANCE = new EcoPreferredUnitMapper<>();

    @Override
    public Object apply(final Object obj) {
        // Whatever the save returns becomes the same success value.
        return new Resource.Success<>(Unit.INSTANCE);
    }
}
