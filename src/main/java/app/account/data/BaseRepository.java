/*
 * Turns a failed API call's throwable into an Observable that emits a single Resource.Error. For
 * an HTTP failure, it parses the error body into ProblemDetails and looks up a handler by status
 * code, falling back to the 999 entry and then to a generic backend error. A JSON data error
 * becomes an incompatible-data popup, and any other throwable is wrapped unchanged. Failure is the
 * value each handler returns; its fields are copied into the ErrorException.
 */
package app.account.data;

import network.error.DisplayType;
import network.error.ErrorException;
import network.error.ErrorType;
import network.error.ProblemDetails;
import network.error.ApiException.HttpException;
import network.error.ApiException.JsonDataException;
import app.repository.Resource;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.api.ResponseError;
import ch.galterel.androidenduser.model.api.ResponseErrorWrapper;

import java.lang.annotation.Annotation;
import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class BaseRepository {

    /**
     * Keys are HTTP status codes. Each value maps the parsed ProblemDetails, which may be null, to
     * a Failure. No path through this method emits a success.
     */
    public final <T> Observable<Resource<T>> mapError(Throwable t, Map<Integer, ? extends Function1<? super ProblemDetails, Failure>> statusCodeMap) {
        try {
            ResponseError error;
            ResponseError error2;
            ResponseError error3;
            ResponseError error4;
            ResponseError error5;
            // Stays null when the response has no error body, so every handler must accept a null
            // argument.
            ProblemDetails problemDetails = null;
            if (t instanceof HttpException) {
                HttpException httpException = (HttpException) t;
                ResponseErrorWrapper responseErrorWrapper;
                // The body is only parsed when a response exists and carries an error body.
                if ((httpException.response != null ? httpException.response.errorBody() : null) == null) {
                    responseErrorWrapper = null;
                } else {
                    // Uses the exception's own Retrofit instance, so the error body is read with
                    // the converters configured for that call.
                    Converter<ResponseBody, ResponseErrorWrapper> converter = httpException.retrofit.responseBodyConverter(ResponseErrorWrapper.class, new Annotation[0]);
                    ResponseBody errorBody = httpException.response.errorBody();
                    Intrinsics.checkNotNull(errorBody);
                    responseErrorWrapper = converter.convert(errorBody);
                }
                if (responseErrorWrapper != null) {
                    // Each field goes through its own null check on getError(). A wrapper without
                    // an error object therefore still produces a ProblemDetails, just with all
                    // five fields null.
                    problemDetails = new ProblemDetails((error5 = responseErrorWrapper.getError()) == null ? null : error5.getType(), (error4 = responseErrorWrapper.getError()) == null ? null : error4.getTitle(), (error3 = responseErrorWrapper.getError()) == null ? null : error3.getStatus(), (error2 = responseErrorWrapper.getError()) == null ? null : error2.getDetail(), (error = responseErrorWrapper.getError()) == null ? null : error.getInstance());
                }
                Response<?> response = httpException.response;
                // The key is the response status, for example 404. With no response, the lookup
                // key is null.
                Function1<? super ProblemDetails, Failure> handler = statusCodeMap.get(response != null ? Integer.valueOf(response.code()) : null);
                if (handler != null) {
                    Failure data = handler.invoke(problemDetails);
                    // The Failure's kind, message resource and display type go into the
                    // ErrorException, and the original throwable is kept in it.
                    return Observable.just(new Resource.Error(new ErrorException(data.errorKind, null, data.message, null, null, data.errorDisplayType, t, 26)));
                }
                // 999 is the fallback handler for status codes without their own entry
                Function1<? super ProblemDetails, Failure> fallbackHandler = statusCodeMap.get(999);
                if (fallbackHandler != null) {
                    Failure fallbackData = fallbackHandler.invoke(problemDetails);
                    return Observable.just(new Resource.Error(new ErrorException(fallbackData.errorKind, null, fallbackData.message, null, null, fallbackData.errorDisplayType, t, 26)));
                }
                // Reached when neither the status entry nor the 999 entry exists.
                return Observable.just(new Resource.Error(new ErrorException(ErrorType.BACKEND_ERROR, null, R.string.error, null, "Internal Server Error", DisplayType.NONE, t, 10)));
            } else if (!(t instanceof JsonDataException)) {
                // For example, a network IOException reaches the caller unwrapped.
                return Observable.just(new Resource.Error(t));
            } else {
                ErrorType errorType = ErrorType.INCOMPATIBLE_DATA_STRUCTURE;
                return Observable.just(new Resource.Error(new ErrorException(errorType, null, errorType.getMessageResId(), null, "Not Found", DisplayType.POPUP, t, 10)));
            }
        } catch (Throwable thrown) {
            // convert may throw a checked IOException. It is rethrown as is, so a body that cannot
            // be parsed propagates instead of becoming a Resource.
            throw sneakyThrow(thrown);
        }
    }

    public final <T> Observable<Resource<T>> handleError(Throwable t, Map<Integer, ? extends Function1<? super ProblemDetails, Failure>> statusCodeMap) {
        return mapError(t, statusCodeMap);
    }

    /**
     * For failures with no throwable: the message comes from the type, it is shown as a popup, and
     * no cause is attached.
     */
    public final <T> Observable<Resource<T>> errorResource(ErrorType errorType) {
        return Observable.just(new Resource.Error(new ErrorException(errorType, null, errorType.getMessageResId(), null, null, DisplayType.POPUP, null, 90)));
    }

    // Rethrows checked exceptions (e.g. from the converter) without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Immutable value class with field-wise equals, hashCode and toString.
     */
    public static final class Failure {
        public final DisplayType errorDisplayType;
        public final ErrorType errorKind;
        public final int message;

        public Failure(ErrorType errorType, int message, DisplayType displayType) {
            this.errorKind = errorType;
            this.message = message;
            this.errorDisplayType = displayType;
        }

        public Failure(ErrorType errorType, int message, DisplayType displayType, int defaultsMask) {
            // With bit 2 of defaultsMask set, the message argument is ignored and
            // errorType.getMessageResId() is used instead. With mask 0, the given message is kept.
            this(errorType, (defaultsMask & 2) != 0 ? errorType.getMessageResId() : message, displayType);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Failure) {
                    Failure exceptionHandlingData = (Failure) obj;
                    if (!Intrinsics.areEqual(this.errorKind, exceptionHandlingData.errorKind) || this.message != exceptionHandlingData.message || !Intrinsics.areEqual(this.errorDisplayType, exceptionHandlingData.errorDisplayType)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ErrorType errorType = this.errorKind;
            int displayHash = 0;
            // The result is (kindHash * 31 + message) * 31 + displayHash, where a null field
            // counts as 0. For example, hashes 1 and 2 with message 5 give (31 + 5) * 31 + 2 =
            // 1118.
            int hash = ((errorType != null ? errorType.hashCode() : 0) * 31 + this.message) * 31;
            DisplayType displayType = this.errorDisplayType;
            if (displayType != null) {
                displayHash = displayType.hashCode();
            }
            return hash + displayHash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Failure(errorKind=");
            builder.append(this.errorKind);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", errorDisplayType=");
            builder.append(this.errorDisplayType);
            builder.append(")");
            return builder.toString();
        }
    }
}
