package app.scenes.temperature;


import kotlin.Unit;
import app.repository.Resource;

/**
 * This class maps the result of saving the zone status to a successful resource.
 */
public final class PassiveCoolingUnitMapper<T, R> implements io.reactivex.functions.Function {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final PassiveCoolingUnitMapper INSTANCE = new PassiveCoolingUnitMapper<>();

    @Override
    public Object apply(final Object it) {
        // Whatever the save returns becomes the same success value.
        return new Resource.Success<>(Unit.INSTANCE);
    }
}
