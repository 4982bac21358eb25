/*
 * Maps save-scenario errors to popup Failure values with a message resource of 0. It ignores its
 * argument and creates a new Failure per call. Kind 0 is parameter validation, kind 1 throttling
 * and kind 2 a generic backend error.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.BaseRepository.Failure;
import network.error.DisplayType;
import network.error.ErrorType;

public final class BackendErrorMapper extends Lambda implements Function1 {
    /**
     * Constants are declared out of kind order; the kind number, not the declaration position,
     * selects the branch.
     */
    public static final BackendErrorMapper BACKEND = new BackendErrorMapper(2);
    public static final BackendErrorMapper PARAMETER_VALIDATION = new BackendErrorMapper(0);
    public static final BackendErrorMapper THROTTLING = new BackendErrorMapper(1);
    public final int kind;

    public BackendErrorMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayType displayType = DisplayType.POPUP;
        switch (this.kind) {
            case 0:
                // Each kind builds the same Failure as the matching kind of
                // SaveScenarioErrorMapper.
                return new Failure(ErrorType.PARAMETER_VALIDATION_SAVE_SCENARIO, 0, displayType, 2);
            case 1:
                return new Failure(ErrorType.THROTTLING_SAVE_SCENARIO, 0, displayType, 2);
            case 2:
                return new Failure(ErrorType.BACKEND_ERROR, 0, displayType, 2);
            default:
                throw null;
        }
    }
}
