/*
 * Kotlin zero-argument function that does nothing and returns Unit; the shared INSTANCE serves
 * callers that need a callback but have no work to do.
 */
package app.shades.scenario.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
