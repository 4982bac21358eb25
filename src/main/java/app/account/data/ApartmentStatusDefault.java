package app.account.data;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new, empty DsApartmentStatus when none is stored. Its type matches the fallback
 * parameter of ApartmentStatusCallable.
 */
public final class ApartmentStatusDefault extends Lambda<DsApartmentStatus> implements Function0<DsApartmentStatus> {
    public static final ApartmentStatusDefault INSTANCE = new ApartmentStatusDefault();

    public ApartmentStatusDefault() {
        super(0);
    }

    @Override
    public DsApartmentStatus invoke() {
        return new DsApartmentStatus();
    }
}
