/*
 * Kotlin one-argument function singleton that ignores its argument and returns Boolean.TRUE;
 * invokeDefaultScenario maps its response through it.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenarioResultMapper extends Lambda implements Function1 {

    public static final ScenarioResultMapper instance = new ScenarioResultMapper();

    public ScenarioResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        return Boolean.TRUE;
    }
}
