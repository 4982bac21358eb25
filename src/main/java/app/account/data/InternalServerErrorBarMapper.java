/*
 * Turns server problem details into a backend-error failure. It picks the error type and display
 * from the problem title. It is the variant used for HTTP 500 in product info loading.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;
import ch.galterel.androidenduser.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InternalServerErrorBarMapper extends Lambda<BaseRepository.Failure> implements Function1<ProblemDetails, BaseRepository.Failure> {
    public static final InternalServerErrorBarMapper INSTANCE = new InternalServerErrorBarMapper();

    public InternalServerErrorBarMapper() {
        super(1);
    }

    @Override
    public BaseRepository.Failure invoke(ProblemDetails problemDetails) {
        // Null details and a null title both fall through to the default failure at the end.
        String str = problemDetails != null ? problemDetails.title : null;
        if (str != null) {
            // The hash comparison is a quick filter. A branch is taken only when equals also
            // matches the exact title, so differing case or extra spaces fall through.
            int hashCode = str.hashCode();
            if (hashCode != -1244204352) {
                if (hashCode == -27349170 && str.equals("Internal Server Error")) {
                    return new BaseRepository.Failure(ErrorType.INTERNAL_SERVER_ERROR, R.string.backend_error, DisplayType.POPUP);
                }
            } else if (str.equals("Technical Constraint")) {
                // The only case shown as a bar. InternalServerErrorMapper returns the same type as
                // a popup.
                return new BaseRepository.Failure(ErrorType.TECHNICAL_CONSTRAINT, R.string.backend_error, DisplayType.BAR);
            }
        }
        // Reached for null input and for any title other than the two exact matches.
        return new BaseRepository.Failure(ErrorType.INTERNAL_SERVER_ERROR, R.string.backend_error, DisplayType.POPUP);
    }
}
