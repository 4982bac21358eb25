/*
 * A one-argument Kotlin function that ignores its input and returns an Observable emitting one
 * Success holding the setback flag captured at construction.
 */
package app.scenes.temperature;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;

/**
 * This class is used to return the setback flag.
 */
public final class SetbackValueFunction extends Lambda implements Function1 {

    public final boolean setback;

    @Override
    public Object invoke(final Object it) {
        final Boolean value = this.setback;
        return io.reactivex.Observable.just(new Resource.Success(value));
    }

    public SetbackValueFunction(final boolean setback) {
        // Arity one matches Function1.
        super(1);
        this.setback = setback;
    }
}
