/*
 * Identity function passed to CommonUtils.mapToResource by ApartmentService.getZoneStatus; the
 * ResponseApartmentStatus goes through unchanged, leaving conversion to ZoneApiToStatusMapper.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoneApiStatusCast extends Lambda<ResponseApartmentStatus> implements Function1<ResponseApartmentStatus, ResponseApartmentStatus> {
    public static final ZoneApiStatusCast INSTANCE = new ZoneApiStatusCast();

    public ZoneApiStatusCast() {
        super(1);
    }

    @Override
public final ResponseApartmentStatus invoke(final ResponseApartmentStatus it) {
        return it;
    }

}
