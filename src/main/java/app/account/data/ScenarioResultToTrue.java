/*
 * Shared one-argument Kotlin function that discards any scenario invocation result, null included,
 * and always returns true to signal success.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenarioResultToTrue extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ScenarioResultToTrue INSTANCE = new ScenarioResultToTrue();

    public ScenarioResultToTrue() {
        super(1);
    }

    @Override
    public Boolean invoke(Object invocationResult) {
        return Boolean.TRUE;
    }
}
