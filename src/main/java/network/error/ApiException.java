/*
 * Defines an abstract unchecked exception with four final nested subclasses for failed calls: an
 * HTTP failure that carries the url, the Retrofit response and the Retrofit instance, plus a JSON
 * data failure, a network failure and an unknown failure. Each subclass keeps its own message
 * field, overrides getMessage, and holds the underlying throwable in a public exception field
 * rather than passing it up as the cause. Each also has value equality, a 31-based hashCode and a
 * toString of the form Name(field=value, ...), so two instances with equal fields compare equal
 * and hash alike.
 */
package network.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Unchecked, so throwing sites need no throws clause; handlers tell the cases apart by testing for
 * the nested subclass types.
 */
public abstract class ApiException extends RuntimeException {

    /**
     * The marker argument is ignored, and the implicit super() is RuntimeException's no-argument
     * constructor, so Throwable's own message and cause are never set here; unless initCause is
     * called, getCause() returns null and a stack trace shows no Caused by section for the wrapped
     * throwable.
     */
    public ApiException(DefaultConstructorMarker defaultConstructorMarker) { }

    public static final class HttpException extends ApiException {

        /**
         * Backs getMessage; because getMessage is overridden, getLocalizedMessage reports this
         * value too.
         */
        private final String message;

        /**
         * Compared in equals with its own equals method; Throwable does not override
         * Object.equals, so unless the wrapped type does, two HttpExceptions built around distinct
         * but similar causes are unequal.
         */
        public final Throwable exception;

        public final String url;

        public final Response<?> response;

        public final Retrofit retrofit;

        @Override
        public String getMessage() {
            return this.message;
        }

        /**
         * exception, url and retrofit are passed to Intrinsics.checkNotNullParameter with their names; message and response are
         * not, and hashCode counts any null as 0.
         */
        public HttpException(String message, Throwable exception, String url,
                             Response<?> response, Retrofit retrofit) {
            // The not-null checks run right after this call, so a null exception, url or retrofit
            // throws before any field is assigned.
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            this.message = message;
            this.exception = exception;
            this.url = url;
            this.response = response;
            this.retrofit = retrofit;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once; otherwise other must be an HttpException
            // whose five fields all match under Intrinsics.areEqual, which treats two nulls as
            // equal and otherwise calls equals.
            if (this != other) {
                // instanceof is false for null, so equals(null) returns false.
                if (other instanceof HttpException) {
                    HttpException httpException = (HttpException) other;
                    if (Intrinsics.areEqual(this.getMessage(), httpException.getMessage()) &&
                            Intrinsics.areEqual(this.exception, httpException.exception) &&
                            Intrinsics.areEqual(this.url, httpException.url) &&
                            Intrinsics.areEqual(this.response, httpException.response) &&
                            Intrinsics.areEqual(this.retrofit, httpException.retrofit))
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.getMessage();
            int h = message != null ? message.hashCode() : 0;
            Throwable exception = this.exception;
            int h2 = exception != null ? exception.hashCode() : 0;
            String url = this.url;
            int h3 = url != null ? url.hashCode() : 0;
            Response<?> response = this.response;
            int h4 = response != null ? response.hashCode() : 0;
            Retrofit retrofit = this.retrofit;
            // Expands to h*31^4 + h2*31^3 + h3*31^2 + h4*31 + the retrofit hash in int arithmetic,
            // which wraps silently on overflow; field order matters, so swapping two fields'
            // values changes the result.
            return (((((h * 31 + h2) * 31 + h3) * 31) + h4) * 31
                    + (retrofit != null ? retrofit.hashCode() : 0));
        }

        @Override
        public String toString() {
            // Fields appear in the same order as in equals and hashCode; a null field prints as
            // the text null.
            StringBuilder builder = new StringBuilder("HttpException(message=")
                    .append(this.getMessage())
                    .append(", exception=")
                    .append(this.exception)
                    .append(", url=")
                    .append(this.url)
                    .append(", response=")
                    .append(this.response)
                    .append(", retrofit=");
            return builder.append(this.retrofit).append(")").toString();
        }
    }

    /**
     * Neither message nor exception is passed to Intrinsics.checkNotNullParameter, so both may be null.
     */
    public static final class JsonDataException extends ApiException {

        private final String message;

        public final Throwable exception;

        @Override
        public String getMessage() {
            return this.message;
        }

        public JsonDataException(String message, Throwable exception) {
            super(null);
            this.message = message;
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof JsonDataException) {
                    JsonDataException jsonDataException = (JsonDataException) other;
                    // Matches only another JsonDataException; a NetworkException or
                    // UnknownException with the same message and exception is not equal, because
                    // each subclass tests its own type.
                    if (Intrinsics.areEqual(this.getMessage(), jsonDataException.getMessage()) &&
                            Intrinsics.areEqual(this.exception, jsonDataException.exception))
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.getMessage();
            int h = message != null ? message.hashCode() : 0;
            Throwable exception = this.exception;
            // Example: message "a" (hash 97) with a null exception gives 97*31 + 0 = 3007.
            return h * 31 + (exception != null ? exception.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("JsonDataException(message=")
                    .append(this.getMessage())
                    .append(", exception=").append(this.exception)
                    .append(")").toString();
        }
    }

    public static final class NetworkException extends ApiException {

        private final String message;

        public final Throwable exception;

        @Override
        public String getMessage() {
            return this.message;
        }

        /**
         * Only exception is passed to Intrinsics.checkNotNullParameter; message may be null.
         */
        public NetworkException(String message, Throwable exception) {
            super(null);
            // Runs after super(null), so a null exception throws before either field is assigned.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.message = message;
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NetworkException) {
                    // The local named exception is the other instance, so exception.exception is
                    // its wrapped throwable while this.exception is this one's.
                    NetworkException exception = (NetworkException) other;
                    if (Intrinsics.areEqual(this.getMessage(), exception.getMessage()) &&
                            Intrinsics.areEqual(this.exception, exception.exception))
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.getMessage();
            int h = message != null ? message.hashCode() : 0;
            Throwable exception = this.exception;
            // exception is checked non-null in the constructor and is final, so its hash here
            // always comes from the object; only message can contribute 0.
            return h * 31 + (exception != null ? exception.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("NetworkException(message=")
                    .append(this.getMessage())
                    .append(", exception=")
                    .append(this.exception)
                    .append(")")
                    .toString();
        }
    }

    public static final class UnknownException extends ApiException {

        private final String message;

        public final Throwable exception;

        @Override
        public String getMessage() {
            return this.message;
        }

        public UnknownException(String message, Throwable exception) {
            super(null);
            this.message = message;
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UnknownException) {
                    UnknownException unknownException = (UnknownException) other;
                    if (Intrinsics.areEqual(this.getMessage(), unknownException.getMessage()) &&
                            Intrinsics.areEqual(this.exception, unknownException.exception))
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.getMessage();
            int h = message != null ? message.hashCode() : 0;
            Throwable exception = this.exception;
            // Example: a null message and a null exception hash to 0*31 + 0 = 0.
            return h * 31 + (exception != null ? exception.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("UnknownException(message=")
                    .append(this.getMessage())
                    .append(", exception=")
                    .append(this.exception)
                    .append(")").toString();
        }
    }
}
