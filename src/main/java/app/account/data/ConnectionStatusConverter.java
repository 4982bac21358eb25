/*
 * Shared stateless singleton that maps an API connection status response into the apartment
 * connection status model through its companion factory.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseConnectionStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentConnectionStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionStatusConverter extends Lambda<DsApartmentConnectionStatus> implements Function1<ResponseConnectionStatus, DsApartmentConnectionStatus> {
    public static final ConnectionStatusConverter INSTANCE = new ConnectionStatusConverter();

    public ConnectionStatusConverter() {
        super(1);
    }

    @Override
    public DsApartmentConnectionStatus invoke(ResponseConnectionStatus responseConnectionStatus) {
        // A null response maps to null. Contrast ApartmentStatusConverter, which throws on null
        // input.
        return responseConnectionStatus != null ? DsApartmentConnectionStatus.Companion.fromApi(responseConnectionStatus) : null;
    }
}
