/*
 * Kotlin one-argument function singleton that casts its argument to ResponseScenarios and returns
 * it unchanged, as getScenarioById's response mapper.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseScenarios;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseScenariosExtractor extends Lambda implements Function1 {

    public static final ResponseScenariosExtractor instance = new ResponseScenariosExtractor();

    public ResponseScenariosExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        // Input of another type throws ClassCastException; null passes the cast.
        return (ResponseScenarios) t;
    }
}
