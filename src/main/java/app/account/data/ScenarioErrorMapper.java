/*
 * Maps any ProblemDetails, without reading its content, to a Failure of type
 * SCENARIO_INVOCATION_FAILED that is shown as a popup.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenarioErrorMapper extends Lambda<BaseRepository.Failure>
        implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final ScenarioErrorMapper INSTANCE = new ScenarioErrorMapper();

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // Same shape as the device-action mapper: 0 where DssNotFoundErrorMapper passes a string
        // resource, and a trailing 2 for the Failure constructor.
        return new BaseRepository.Failure(ErrorType.SCENARIO_INVOCATION_FAILED, 0, DisplayType.POPUP, 2);
    }

    public ScenarioErrorMapper() {
        super(1);
    }
}
