/*
 * Shared singleton that yields a zone-name-mutation failure shown as a popup. It ignores the
 * problem details.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoneNameMutationErrorMapper extends Lambda<BaseRepository.Failure> implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final ZoneNameMutationErrorMapper INSTANCE = new ZoneNameMutationErrorMapper();

    public ZoneNameMutationErrorMapper() {
        super(1);
    }

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // Built with 0 as the message resource and the four-argument constructor. The result is
        // identical to ZoneNameMutationPopupErrorMapper.
        return new BaseRepository.Failure(ErrorType.ZONE_NAME_MUTATION_FAILED, 0, DisplayType.POPUP, 2);
    }
}
