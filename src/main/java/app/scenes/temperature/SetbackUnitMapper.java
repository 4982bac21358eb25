package app.scenes.temperature;


import kotlin.Unit;
import app.repository.Resource;

/**
 * This class maps the result of saving the zone status to a successful resource.
 */
public final class SetbackUnitMapper<T, R> implements io.reactivex.functions.Function {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final SetbackUnitMapper INSTANCE = new SetbackUnitMapper<>();

    @Override
    public Object apply(final Object it) {
        // Any save result becomes the same success value.
        return new Resource.Success<>(Unit.INSTANCE);
    }
}
