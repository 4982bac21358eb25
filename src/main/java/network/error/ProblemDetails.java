/*
 * Immutable holder of five values with value equality and a 31-based hash over all of them. No
 * field is checked for null, and status is a boxed Integer, so it can be absent as well.
 */
package network.error;

import kotlin.jvm.internal.Intrinsics;

public final class ProblemDetails {

    public final String type;
    public final String title;
    public final Integer status;
    public final String detail;
    public final String instance;

    public ProblemDetails(String type, String title, Integer status, String detail, String instance) {
        this.type = type;
        this.title = title;
        this.status = status;
        this.detail = detail;
        this.instance = instance;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true; otherwise each field is compared null-safely with
        // Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof ProblemDetails) {
                ProblemDetails that = (ProblemDetails) other;
                if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.title, that.title) &&
                        Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.detail, that.detail) &&
                        Intrinsics.areEqual(this.instance, that.instance))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int h = type != null ? type.hashCode() : 0;
        String title = this.title;
        int h2 = title != null ? title.hashCode() : 0;
        Integer status = this.status;
        int h3 = status != null ? status.hashCode() : 0;
        String detail = this.detail;
        int h4 = detail != null ? detail.hashCode() : 0;
        String instance = this.instance;
        // Example: with only status set to 404, Integer's hash is 404 and the result is 404*31*31
        // = 388244; the leading 0 + h leaves h unchanged.
        return (((((((0 + h) * 31) + h2) * 31) + h3) * 31) + h4) * 31
                + (instance != null ? instance.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints type, title, status and detail, each after a label and followed by one space, so
        // the result ends in a space; a null field appears as null.
        StringBuilder builder = new StringBuilder("Type:  ")
                .append(this.type)
                .append(' ').append("Title: ")
                .append(this.title).append(' ')
                .append("Status: ").append(this.status).append(' ')
                .append("Detail ").append(this.detail).append(' ');
        return builder.toString();
    }
}
