/*
 * Chooses between two timeout failures, both shown as popups, by the flag given at construction.
 * Scenario handlers pass true, and zone handlers pass false.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutErrorSelector extends Lambda<BaseRepository.Failure> implements Function1<ProblemDetails, BaseRepository.Failure> {
    public final boolean scenario;

    public TimeoutErrorSelector(boolean z) {
        super(1);
        this.scenario = z;
    }

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // true gives TIMEOUT_SCENARIO with the scenario message. false gives TIMEOUT_VALUE with
        // the value message. The problem details are never read.
        return this.scenario ? new BaseRepository.Failure(ErrorType.TIMEOUT_SCENARIO, R.string.timeout_scenario_error, DisplayType.POPUP) : new BaseRepository.Failure(ErrorType.TIMEOUT_VALUE, R.string.timeout_value_error, DisplayType.POPUP);
    }
}
