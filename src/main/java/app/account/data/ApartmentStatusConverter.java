/*
 * Converts an API apartment status response into its data-store model, using the model's companion
 * factory, as a shared stateless singleton.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStatusConverter extends Lambda<DsApartmentStatus> implements Function1<ResponseApartmentStatus, DsApartmentStatus> {
    public static final ApartmentStatusConverter INSTANCE = new ApartmentStatusConverter();

    public ApartmentStatusConverter() {
        super(1);
    }

    @Override
    public DsApartmentStatus invoke(ResponseApartmentStatus responseApartmentStatus) {
        DsApartmentStatus.Companion companion = DsApartmentStatus.Companion;
        // A null response stops here with NullPointerException. The revision and connection
        // converters in this package return null for a null response instead.
        Objects.requireNonNull(responseApartmentStatus);
        return companion.fromApi(responseApartmentStatus);
    }
}
