/*
 * A one-argument Kotlin function that discards its input and returns an Observable emitting a
 * single Success wrapping the passive cooling flag captured at construction.
 */
package app.scenes.temperature;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;

/**
 * This class is used to return the passive cooling flag.
 */
public final class PassiveCoolingValueFunction extends Lambda implements Function1 {

    public final boolean passiveCooling;

    @Override
    public Object invoke(final Object it) {
        final Boolean value = this.passiveCooling;
        return io.reactivex.Observable.just(new Resource.Success(value));
    }

    public PassiveCoolingValueFunction(final boolean passiveCooling) {
        // Arity one matches Function1.
        super(1);
        this.passiveCooling = passiveCooling;
    }
}
