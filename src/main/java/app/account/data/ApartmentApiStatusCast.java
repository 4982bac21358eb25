/*
 * Identity function handed to CommonUtils.mapToResource in ApartmentService.getApartmentStatus; it
 * returns the ResponseApartmentStatus unchanged, and ResourceToStatusMapper converts it to
 * DsApartmentStatus later in that chain.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentApiStatusCast extends Lambda<ResponseApartmentStatus> implements Function1<ResponseApartmentStatus, ResponseApartmentStatus> {
    public static final ApartmentApiStatusCast INSTANCE = new ApartmentApiStatusCast();

    public ApartmentApiStatusCast() {
        super(1);
    }

    @Override
public final ResponseApartmentStatus invoke(final ResponseApartmentStatus it) {
        return it;
    }

}
