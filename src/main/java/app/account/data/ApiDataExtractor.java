/*
 * Identity function on ResponseApartmentData, passed to mapToResource in getApartment; a value of
 * another type throws ClassCastException at the cast.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the apartment response through unchanged.
 */
public final class ApiDataExtractor extends Lambda implements Function1 {
    public static final ApiDataExtractor INSTANCE = new ApiDataExtractor();

    public ApiDataExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return (ResponseApartmentData) o;
    }
}
