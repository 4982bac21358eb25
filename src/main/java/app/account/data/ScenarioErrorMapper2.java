/*
 * Maps any problem details to the same kind of Failure: a scenario invocation error shown as a
 * popup. The input is ignored, so every call builds an equal Failure.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import network.error.DisplayType;
import network.error.ErrorType;

public final class ScenarioErrorMapper2 extends Lambda implements Function1 {
    public static final ScenarioErrorMapper2 INSTANCE = new ScenarioErrorMapper2();

    @Override
    public final Object invoke(Object problemDetails) {
        return new BaseRepository.Failure(ErrorType.SCENARIO_INVOCATION_FAILED, 0, DisplayType.POPUP, 2);
    }

    public ScenarioErrorMapper2() {
        super(1);
    }
}
