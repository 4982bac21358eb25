/*
 * Singleton identity function that casts its input to ResponseApartmentStatus, so an input of any
 * other type throws ClassCastException.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusExtractor extends Lambda implements Function1 {
    public static final StatusExtractor INSTANCE = new StatusExtractor();

    public StatusExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return (ResponseApartmentStatus) o;
    }
}
