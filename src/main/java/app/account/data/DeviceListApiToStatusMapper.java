/*
 * Converts a server ResponseApartmentStatus into a DsApartmentStatus through
 * DsApartmentStatus.Companion.fromApi; ApartmentService.getDevicesStatus gives the singleton to
 * ResourceLoader. A null response fails with NullPointerException at Objects.requireNonNull before
 * conversion.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DeviceListApiToStatusMapper extends Lambda<DsApartmentStatus> implements Function1<ResponseApartmentStatus, DsApartmentStatus> {
    public static final DeviceListApiToStatusMapper INSTANCE = new DeviceListApiToStatusMapper();

    @Override
public final DsApartmentStatus invoke(final ResponseApartmentStatus it) {
        DsApartmentStatus.Companion fromApi = DsApartmentStatus.Companion;
        Objects.requireNonNull(it);
        return fromApi.fromApi(it);
    }

    public DeviceListApiToStatusMapper() {
        super(1);
    }

}
