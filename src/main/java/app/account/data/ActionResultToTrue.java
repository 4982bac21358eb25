/*
 * Shared one-argument Kotlin function that ignores whatever it is given and always returns true,
 * so any action result maps to plain success.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionResultToTrue extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ActionResultToTrue INSTANCE = new ActionResultToTrue();

    public ActionResultToTrue() {
        super(1);
    }

    @Override
    public Boolean invoke(Object scenarioResult) {
        return Boolean.TRUE;
    }
}
