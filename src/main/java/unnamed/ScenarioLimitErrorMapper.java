/*
 * Maps save-scenario errors, including a reached scenario limit, to popup Failure values with a
 * message resource of 0. It ignores its argument and builds a new Failure per call. Kinds are 0
 * parameter validation, 1 throttling, 2 scenario limit and 3 backend error.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.BaseRepository.Failure;
import network.error.DisplayType;
import network.error.ErrorType;

public final class ScenarioLimitErrorMapper extends Lambda implements Function1 {
    public static final ScenarioLimitErrorMapper BACKEND = new ScenarioLimitErrorMapper(3);
    public static final ScenarioLimitErrorMapper PARAMETER_VALIDATION = new ScenarioLimitErrorMapper(0);
    public static final ScenarioLimitErrorMapper SCENARIO_LIMIT = new ScenarioLimitErrorMapper(2);
    public static final ScenarioLimitErrorMapper THROTTLING = new ScenarioLimitErrorMapper(1);
    public final int kind;

    public ScenarioLimitErrorMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayType displayType = DisplayType.POPUP;
        switch (this.kind) {
            case 0:
                return new Failure(ErrorType.PARAMETER_VALIDATION_SAVE_SCENARIO, 0, displayType, 2);
            case 1:
                return new Failure(ErrorType.THROTTLING_SAVE_SCENARIO, 0, displayType, 2);
            case 2:
                // This mapper has a scenario-limit branch, which pushes the generic backend error
                // to kind 3 instead of the kind 2 used by the three-kind mappers.
                return new Failure(ErrorType.SCENARIO_LIMIT_REACHED, 0, displayType, 2);
            case 3:
                return new Failure(ErrorType.BACKEND_ERROR, 0, displayType, 2);
            default:
                throw null;
        }
    }
}
