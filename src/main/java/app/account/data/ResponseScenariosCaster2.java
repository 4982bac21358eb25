/*
 * Kotlin one-argument function singleton that casts its argument to ResponseScenarios and returns
 * it unchanged.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseScenarios;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseScenariosCaster2 extends Lambda implements Function1 {

    public static final ResponseScenariosCaster2 instance = new ResponseScenariosCaster2();

    public ResponseScenariosCaster2() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        // Input of another type throws ClassCastException; null passes the cast and is returned.
        return (ResponseScenarios) t;
    }
}
