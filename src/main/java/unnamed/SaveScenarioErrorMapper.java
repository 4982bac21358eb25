/*
 * Maps save-scenario errors to popup Failure values with a message resource of 0. It ignores its
 * argument and creates a new Failure on every call. Kind 0 is parameter validation, kind 1
 * throttling and kind 2 a generic backend error.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.BaseRepository.Failure;
import network.error.DisplayType;
import network.error.ErrorType;

public final class SaveScenarioErrorMapper extends Lambda implements Function1 {
    /**
     * Declared out of kind order; BACKEND is kind 2 even though it comes first.
     */
    public static final SaveScenarioErrorMapper BACKEND = new SaveScenarioErrorMapper(2);
    public static final SaveScenarioErrorMapper PARAMETER_VALIDATION = new SaveScenarioErrorMapper(0);
    public static final SaveScenarioErrorMapper THROTTLING = new SaveScenarioErrorMapper(1);
    public final int kind;

    public SaveScenarioErrorMapper(int kind) {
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
                return new Failure(ErrorType.BACKEND_ERROR, 0, displayType, 2);
            default:
                throw null;
        }
    }
}
