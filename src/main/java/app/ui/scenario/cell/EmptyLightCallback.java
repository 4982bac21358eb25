/*
 * Singleton no-argument completion function passed with light actions; calling it only returns
 * Unit.
 */
package app.ui.scenario.cell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLightCallback extends Lambda implements Function0 {
    /**
     * Shared, stateless instance, so no new object is made per click.
     */
    public static final EmptyLightCallback INSTANCE = new EmptyLightCallback();

    public EmptyLightCallback() {
        // The arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
