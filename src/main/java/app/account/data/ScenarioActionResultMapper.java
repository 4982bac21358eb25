/*
 * Kotlin one-argument function singleton that ignores its argument and returns Boolean.TRUE;
 * invokeScenario maps its response through it.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenarioActionResultMapper extends Lambda implements Function1 {

    public static final ScenarioActionResultMapper instance = new ScenarioActionResultMapper();

    public ScenarioActionResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        return Boolean.TRUE;
    }
}
