/*
 * Shared singleton that returns a scenario-deletion failure shown as a popup, whatever problem
 * details it gets.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenarioDeletionErrorMapper extends Lambda<BaseRepository.Failure> implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final ScenarioDeletionErrorMapper INSTANCE = new ScenarioDeletionErrorMapper();

    public ScenarioDeletionErrorMapper() {
        super(1);
    }

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // Uses the four-argument Failure constructor with 0 as the message resource, unlike the
        // timeout mappers that pass an R.string id.
        return new BaseRepository.Failure(ErrorType.SCENARIO_DELETION_FAILED, 0, DisplayType.POPUP, 2);
    }
}
