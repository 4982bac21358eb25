/*
 * Identity function for the apartment response, used as the extractor in apartmentById's
 * mapToResource; an input that is not ResponseApartmentData fails with ClassCastException.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the apartment response through unchanged.
 */
public final class ApiApartmentExtractor extends Lambda implements Function1 {
    public static final ApiApartmentExtractor INSTANCE = new ApiApartmentExtractor();

    public ApiApartmentExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return (ResponseApartmentData) o;
    }
}
