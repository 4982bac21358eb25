/*
 * A one-argument Kotlin function that ignores its input and returns an Observable emitting one
 * Success holding the eco preferred flag captured at construction.
 */
package app.scenes.temperature;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;

/**
 * This class is used to return the eco preferred flag.
 */
public final class EcoPreferredValueFunction extends Lambda implements Function1 {

    public final boolean ecoPreferred;

    @Override
    public Object invoke(final Object it) {
        final Boolean value = this.ecoPreferred;
        return io.reactivex.Observable.just(new Resource.Success(value));
    }

    public EcoPreferredValueFunction(final boolean ecoPreferred) {
        // Arity one matches Function1.
        super(1);
        this.ecoPreferred = ecoPreferred;
    }
}
