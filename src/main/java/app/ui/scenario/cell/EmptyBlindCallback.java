/*
 * Singleton no-argument completion function passed with shade actions; calling it only returns
 * Unit.
 */
package app.ui.scenario.cell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyBlindCallback extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final EmptyBlindCallback INSTANCE = new EmptyBlindCallback();

    public EmptyBlindCallback() {
        // 0 is the arity passed to Kotlin's Lambda base class for a no-argument function.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
