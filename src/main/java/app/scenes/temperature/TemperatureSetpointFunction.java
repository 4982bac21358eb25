/*
 * A one-argument Kotlin function that ignores its input and returns an Observable emitting one
 * Success holding the temperature captured at construction.
 */
package app.scenes.temperature;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;

/**
 * This class is used to return a temperature value.
 */
public final class TemperatureSetpointFunction extends Lambda implements Function1 {

    public final double temperature;

    @Override
    public Object invoke(final Object it) {
        final Double value = this.temperature;
        return io.reactivex.Observable.just(new Resource.Success(value));
    }

    public TemperatureSetpointFunction(final double temperature) {
        // Arity one matches Function1.
        super(1);
        this.temperature = temperature;
    }
}
