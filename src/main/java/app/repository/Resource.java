/*
 * A result type with three subclasses: Success holding data, Error holding a non-null Throwable,
 * and Loading holding nothing. The static factories build them, and the mapper classes in this
 * package branch on them with instanceof. Success and Error compare and hash by their single
 * field, while Loading keeps identity equality.
 */
package app.repository;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains data, an error or the loading state.
 */
public abstract class Resource<T> {
    public Resource() {
    }

    /**
     * Each subclass calls this with null; the marker is ignored and the constructor only delegates
     * to the no-argument one.
     */
    public Resource(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public String toString() {
        String text;
        String result;
        // Success and Error override toString, so this body only runs for Loading, which prints
        // "Loading". Any other subclass would print its payload, such as "5" for data 5.
        if (this instanceof Resource.Success) {
            result = String.valueOf(((Resource.Success) this).data);
            text = result;
        } else if (this instanceof Resource.Error) {
            result = ((Resource.Error) this).exception.toString();
            text = result;
        } else {
            // A subclass other than the three throws NoWhenBranchMatchedException.
            if (!(this instanceof Resource.Loading)) {
                throw new NoWhenBranchMatchedException();
            }

            text = "Loading";
        }

        return text;
    }

    public static <T> Resource<T> success(T data) {
        return new Success<>(data);
    }

    public static <T> Resource<T> loading() {
        // A new Loading is returned on each call; because Loading does not override equals, two
        // loading values are equal only if they are the same object.
        return new Loading<>();
    }

    public static <T> Resource<T> error(Throwable exception) {
        return new Error<>(exception);
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading() {
            super(null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public final Throwable exception;

        public Error(Throwable exception) {
            super(null);
            // A null exception throws here, so every constructed Error holds a non-null exception.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            boolean result;
            // The same object is equal at once. Otherwise it is equal only to another Error whose
            // exception is equal by equals, which is identity unless the exception class overrides
            // it.
            if (this != o) {
                // The labeled block lets a match break out to the shared true result, while every
                // mismatch falls through to false.
                matched: {
                    if (o instanceof Resource.Error) {
                        Resource.Error other = (Resource.Error) o;
                        Throwable exception = this.exception;
                        Throwable otherException = other.exception;
                        if (Intrinsics.areEqual(exception, otherException)) {
                            break matched;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            Throwable exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Error(exception=");
            Throwable exception = this.exception;
            return builder.append(exception).append(")").toString();
        }
    }

    public static final class Success<T> extends Resource<T> {
        public final T data;

        /**
         * data is not checked and may be null.
         */
        public Success(T data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            boolean result;
            if (this != o) {
                matched: {
                    if (o instanceof Resource.Success) {
                        Resource.Success other = (Resource.Success) o;
                        Object data = this.data;
                        Object otherData = other.data;
                        // Intrinsics.areEqual treats two null values as equal, so Success(null)
                        // equals Success(null).
                        if (Intrinsics.areEqual(data, otherData)) {
                            break matched;
                        }
                    }

                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            Object data = this.data;
            // Null data hashes to 0, which agrees with equals treating two nulls as equal.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(data=");
            Object data = this.data;
            return builder.append(data).append(")").toString();
        }
    }
}
